package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of InitiatorClientEP's $__init$ so the function can be resumed on a strand.
 */
public class InitiatorClientEP_$__init$Frame {
    /**
     * Members with numbered names are stored so they survive a resume.
     */
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    /**
     * Records the point where the function resumes.
     */
    public int state;
}
