package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of ParticipantFunctionResult__init_ so the function can be resumed on a strand.
 */
public class ParticipantFunctionResult__init_Frame {
    public MapValue $_self;
    public Object _1;
    public Object _2;
    /**
     * Records the point where the function resumes on the strand.
     */
    public int state;
}
