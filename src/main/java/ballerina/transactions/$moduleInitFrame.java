package ballerina.transactions;

/**
 * Holds the locals of $moduleInit so the function can be resumed on a strand.
 */
public class $moduleInitFrame {
    /**
     * _ret is typed Object so that it can carry any result, null included.
     */
    public Object _ret;
    public boolean _0;
    public int state;
}
