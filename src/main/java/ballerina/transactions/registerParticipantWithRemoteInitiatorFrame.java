/*
 * Mutable holder with public fields and no methods. It is shaped like the frame classes that the
 * functions in service_initiator push onto Strand.frames and pop on resume: one typed slot per
 * saved local, plus an int state. Until set, its fields keep Java defaults: null for references,
 * false for booleans and 0 for state.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class registerParticipantWithRemoteInitiatorFrame {
    
    // Function variables
    public Object _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public boolean _syn2;
    public ArrayValue _4;
    public boolean _syn3;
    public ObjectValue _5;
    /**
     * Suffixes skip numbers (there is no _6, _7 or _9 to _11), so a suffix is neither a count nor
     * a position of fields.
     */
    public String _8;
    public boolean _12;
    public boolean _15;
    public Object _16;
    public String _17;
    public String _19;
    public Object _20;
    public MapValue _21;
    public String _23;
    public String _25;
    public String _27;
    public String _28;
    public String _29;
    public Object _32;
    public String _33;
    public String _35;
    public String _36;
    public String _37;
    public String _39;
    public Object _40;
    public Object _41;
    public boolean _47;
    public String _49;
    public String _50;
    public Object _53;
    public ErrorValue _55;
    public Object _57;
    public ErrorValue _58;
    public MapValue _61;
    public MapValue _62;
    public Object _63;
    public ArrayValue _65;
    public MapValue _67;
    public String _69;
    public ObjectValue _70;
    public ObjectValue _71;
    public Object _76;
    public ArrayValue _79;
    public String _81;
    public MapValue _85;
    public String _87;
    public String _89;
    public String _91;
    public String _92;
    public String _93;
    public Object _95;
    public String _96;
    public String _98;
    public Object _99;

    /**
     * state is a primitive int, so a newly created frame reports 0 until it is assigned.
     */
    public int state;
}
