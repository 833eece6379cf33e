package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of RegistrationRequest__init_ so the function can be resumed on a strand.
 */
public class RegistrationRequest__init_Frame {
    public MapValue $_self;
    public Object _1;
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public MapValue _6;
    public String _7;
    public ArrayValue _8;
    public long _9;
    public MapValue _10;
    public String _11;
    public Object _12;
    /**
     * Records the point where the function resumes; every numbered field is restored from this
     * frame.
     */
    public int state;
}
