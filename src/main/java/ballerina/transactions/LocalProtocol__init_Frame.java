package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of LocalProtocol__init_ so the function can be resumed on a strand.
 */
public class LocalProtocol__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public Object _5;
    /**
     * Records the point where the function resumes on the strand.
     */
    public int state;
}
