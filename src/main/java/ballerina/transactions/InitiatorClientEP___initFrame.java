/*
 * Holds only public fields, filled one at a time after the no-argument constructor: numbered slots
 * typed as maps, object values, strings, longs and objects, a boolean _syn0 and an int state; any
 * field left unset stays null, zero or false.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class InitiatorClientEP___initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _4;
    public String _7;
    public String _9;
    public MapValue _10;
    public String _11;
    public long _12;
    public String _14;
    public String _15;
    public MapValue _16;
    public String _17;
    public long _18;
    public MapValue _19;
    public String _21;
    public String _22;
    public String _23;
    public long _24;
    public MapValue _25;
    public String _27;
    public String _28;
    public Object _29;
    public String _33;
    public int state;
    
    public InitiatorClientEP___initFrame() {
    }
}
