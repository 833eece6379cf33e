package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of RegistrationResponse__init_ so the function can be resumed on a strand.
 */
public class RegistrationResponse__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public MapValue _7;
    public String _8;
    public Object _9;
    /**
     * Records the point where the function resumes; the other fields are restored from this frame.
     */
    public int state;
}
