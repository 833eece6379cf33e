/*
 * Mutable holder of public fields with no behaviour: typed slots for saved locals plus an int
 * state. Its field names and types match removeParticipatedTransactionFrame one for one.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class removeInitiatedTransactionFrame {
    
    // Function variables
    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public ObjectValue _4;
    public Object _7;
    public boolean _8;
    public ErrorValue _10;
    public String _12;
    public String _14;
    public String _15;
    public String _16;
    public MapValue _17;
    public MapValue _18;
    public Object _19;

    /**
     * Starts at 0 in a new frame, like the primitive booleans that start at false.
     */
    public int state;
}
