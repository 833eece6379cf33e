package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of $anonType$1__init_ so the function can be resumed on a strand.
 */
public class $anonType$1__init_Frame {
    public MapValue $_self;
    /**
     * The indexes _0, _3 and _6 have no field in this frame.
     */
    public Object _1;
    public long _2;
    public String _4;
    public long _5;
    public String _7;
    public int state;
}
