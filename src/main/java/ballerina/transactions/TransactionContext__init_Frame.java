package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of TransactionContext__init_ so the function can be resumed on a strand.
 */
public class TransactionContext__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public String _8;
    public MapValue _9;
    public String _10;
    public String _11;
    public MapValue _12;
    public String _13;
    public String _14;
    public MapValue _15;
    public String _16;
    public Object _17;
    /**
     * Records the point where the function resumes; all the numbered fields before it are restored
     * from this frame.
     */
    public int state;
}
