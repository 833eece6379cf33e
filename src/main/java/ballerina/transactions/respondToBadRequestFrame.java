/*
 * Mutable holder of public fields with no behaviour, shaped like the frames kept on a strand:
 * typed slots for saved locals, including a TypedescValue, plus an int state.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class respondToBadRequestFrame {
    
    // Function variables
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public Object _5;
    public ObjectValue _6;
    public ObjectValue _7;
    public Object _10;
    /**
     * _12 is a primitive long, so a fresh frame holds 0 there rather than null, unlike the
     * reference fields.
     */
    public long _12;
    public String _14;
    public MapValue _15;
    public String _17;
    public Object _19;
    public TypedescValue _21;
    public Object _23;
    public boolean _24;
    public Object _27;
    public Object _28;
    public Object _30;
    public Object _31;
    public boolean _35;
    public Object _37;
    public String _38;
    public ErrorValue _39;
    public Object _41;
    public ErrorValue _43;
    public ErrorValue _45;

    public int state;
}
