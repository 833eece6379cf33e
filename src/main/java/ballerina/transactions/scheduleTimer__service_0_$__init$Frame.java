package ballerina.transactions;

/**
 * Holds the locals of scheduleTimer__service_0's $__init$ so the function can be resumed on a strand.
 */
public class scheduleTimer__service_0_$__init$Frame {
    public Object _1;
    /**
     * Where $__init$ resumes; _1 keeps its value across the yield.
     */
    public int state;
}
