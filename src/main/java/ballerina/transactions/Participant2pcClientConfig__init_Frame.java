package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of Participant2pcClientConfig__init_ so the function can be resumed on a strand.
 */
public class Participant2pcClientConfig__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public long _5;
    public MapValue _6;
    public String _7;
    public MapValue _8;
    public MapValue _9;
    public String _10;
    public Object _11;
    /**
     * Records the point where the function resumes; every other field is read back from this
     * frame.
     */
    public int state;
}
