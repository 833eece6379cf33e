package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of getCoordinationTypeToProtocolsMap so the function can be resumed on a strand.
 */
public class getCoordinationTypeToProtocolsMapFrame {
    public MapValue _0;
    public ArrayValue _1;
    public long _3;
    public String _4;
    public long _5;
    public String _6;
    public long _7;
    public String _8;
    public long _9;
    public MapValue _10;
    public String _14;
    /**
     * Where the function resumes on the strand; the numbered fields keep its locals across the
     * yield.
     */
    public int state;
}
