/*
 * A bare holder of public, mutable fields with no methods and only the implicit constructor, so a
 * new instance starts with null references, zero longs and a state of zero; callers read and write
 * the fields directly.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals of $annot_func$20 so the function can be resumed on a strand.
 */
public class $annot_func$20Frame {
    public MapValue _0;
    public String _2;
    public MapValue _3;
    public String _4;
    public ArrayValue _5;
    public long _6;
    public String _7;
    public long _8;
    public String _9;
    public String _10;
    public String _11;
    public String _12;
    public String _13;
    public ArrayValue _14;
    public long _15;
    public String _16;
    public long _17;
    public String _18;
    public MapValue _19;
    public String _20;
    public MapValue _21;
    public String _22;
    public long _23;
    public int state;
}
