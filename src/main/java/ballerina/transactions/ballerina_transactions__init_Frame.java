package ballerina.transactions;

/**
 * Holds the locals of ballerina_transactions__init_ so the function can be resumed on a strand.
 */
public class ballerina_transactions__init_Frame {
    public Object _0;
    public String _2;
    public String _3;
    public Object _7;
    public boolean _11;
    public boolean _15;
    /**
     * Records the point where the function resumes on the strand.
     */
    public int state;
}
