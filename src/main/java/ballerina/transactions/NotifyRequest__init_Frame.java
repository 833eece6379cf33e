package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of NotifyRequest__init_ so the function can be resumed on a strand.
 */
public class NotifyRequest__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public Object _8;
    /**
     * Records the point where the function resumes after it yields.
     */
    public int state;
}
