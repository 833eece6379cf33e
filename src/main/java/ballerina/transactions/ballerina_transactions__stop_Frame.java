package ballerina.transactions;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Holds the locals of ballerina_transactions__stop_ so the function can be resumed on a strand.
 */
public class ballerina_transactions__stop_Frame {
    public Object _0;
    public Object _2;
    public boolean _7;
    public boolean _11;
    public ErrorValue _13;
    public Object _19;
    public boolean _24;
    public boolean _28;
    public ErrorValue _30;
    /**
     * Records the point where the function resumes; the error fields keep failures across a yield.
     */
    public int state;
}
