/*
 * Mutable holder shaped like the frames this package's init routines push onto a strand: a $_self
 * map, numbered slots and an int state.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.values.MapValue;

public class InitiatorClientConfig__init_Frame {
    public MapValue $_self;
    public String _2;
    public MapValue _8;
    public String _4;
    public long _5;
    public String _7;
    public String _10;
    public Object _1;
    public MapValue _3;
    public MapValue _6;
    public MapValue _9;
    public Object _11;
    public int state;
    
    public InitiatorClientConfig__init_Frame() {
    }
}
