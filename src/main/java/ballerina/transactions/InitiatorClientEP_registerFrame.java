/*
 * Mutable holder of public fields laid out like the strand frames elsewhere in this package:
 * numbered slots of object, string, map, array, typedesc, error, long and boolean types, an int
 * state, and three _syn booleans. The constructor sets nothing, so each field is filled by
 * assignment.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class InitiatorClientEP_registerFrame {
    public Object _1;
    public String _2;
    public ObjectValue _5;
    public ArrayValue _4;
    public String _8;
    public String _9;
    public MapValue _12;
    public String _14;
    public String _16;
    public String _18;
    public Object _20;
    public Object _21;
    public Object _22;
    public TypedescValue _24;
    public Object _26;
    public boolean _27;
    public Object _29;
    public boolean _33;
    public ErrorValue _35;
    public ObjectValue _40;
    public ObjectValue _41;
    public Object _44;
    public Object _48;
    public Object _49;
    public String _51;
    public ObjectValue _54;
    public ObjectValue _55;
    public Object _56;
    public boolean _58;
    public ObjectValue _60;
    public boolean _64;
    public ErrorValue _66;
    public long _71;
    public String _74;
    public long _76;
    public boolean _77;
    public ErrorValue _78;
    public String _80;
    public String _82;
    public String _83;
    public String _84;
    public String _85;
    public Object _86;
    public String _88;
    public String _89;
    public MapValue _90;
    public MapValue _91;
    public Object _92;
    public Object _94;
    public Object _95;
    public Object _96;
    public boolean _99;
    public Object _101;
    public boolean _105;
    public ErrorValue _107;
    public TypedescValue _113;
    public Object _115;
    /**
     * In the frames this package reads back, state selects the switch case where a resumed method
     * restarts; it is 0 until assigned.
     */
    public int state;
    public String _3;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    
    /**
     * Every field keeps its Java default, so a frame read before it is filled yields null, 0 or
     * false.
     */
    public InitiatorClientEP_registerFrame() {
    }
}
