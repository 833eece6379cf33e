/*
 * Plain holder with numbered public slots and an int state, shaped like the other frame classes.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class transactionParticipantWrapperFrame {
public MapValue _0;
public FPValue _1;
public boolean _syn0;
public Object _2;
public MapValue _5;
public String _7;
public int state;
}
