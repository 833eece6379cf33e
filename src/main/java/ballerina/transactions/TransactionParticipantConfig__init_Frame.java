package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of TransactionParticipantConfig__init_ so the function can be resumed on a strand.
 */
public class TransactionParticipantConfig__init_Frame {
    public MapValue $_self;
    public Object _1;
    public Object _2;
    /**
     * Records the point where the function resumes on the strand.
     */
    public int state;
}
