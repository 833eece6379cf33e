package ballerina.transactions;

/**
 * Holds the locals of ballerina_transactions__start_ so the function can be resumed on a strand.
 */
public class ballerina_transactions__start_Frame {
    public Object _0;
    public Object _2;
    public boolean _7;
    public boolean _11;
    public Object _19;
    public boolean _24;
    public boolean _28;
    /**
     * Records the point where the function resumes on the strand.
     */
    public int state;
}
