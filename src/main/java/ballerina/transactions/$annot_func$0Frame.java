package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of $annot_func$0 so the function can be resumed on a strand.
 */
public class $annot_func$0Frame {
    public MapValue _0;
    /**
     * There is no _1 field; the numbering skips from _0 to _2.
     */
    public String _2;
    public MapValue _3;
    public String _4;
    public String _5;
    public int state;
}
