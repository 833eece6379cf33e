package ballerina.transactions;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Holds the locals of scheduleTimer__service_0's onTrigger so the function can be resumed on a strand.
 */
public class scheduleTimer__service_0_onTriggerFrame {
    public Object _1;
    public Object _2;
    public Object _3;
    public Object _6;
    public boolean _7;
    public Object _8;
    public boolean _11;
    public ErrorValue _13;
    /**
     * Where onTrigger resumes; the fields above keep its locals across the yield.
     */
    public int state;
}
