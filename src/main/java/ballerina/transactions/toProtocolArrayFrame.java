/*
 * Plain holder of public fields in the same shape as the frames that service_participant_2pc
 * pushes and pops, with typed numbered slots plus a state field and no behaviour of its own.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class toProtocolArrayFrame {
public ArrayValue _0;
public ArrayValue _1;
public boolean _syn0;
public ArrayValue _2;
public long _4;
public ArrayValue _5;
public ObjectValue _7;
public ObjectValue _10;
public Object _11;
public Object _15;
public boolean _16;
public MapValue _18;
public MapValue _20;
public String _22;
public Object _26;
public MapValue _27;
public String _29;
public String _30;
public String _32;
public Object _33;
public long _36;
public long _38;
/**
 * In the shown frame pattern, state picks the switch case on resume.
 */
public int state;
}
