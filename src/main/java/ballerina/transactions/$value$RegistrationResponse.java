/*
 * Holds a record with two fixed fields, transactionId and coordinatorProtocols, as a map. Those
 * keys are kept in Java fields, and every other key lives in the inherited MapValueImpl. A
 * strand-aware static initializer writes the defaults: an empty string and an empty array of
 * RemoteProtocol records. Reads, writes and views check the two declared names first and then fall
 * back to the superclass. Views list the declared fields before the inherited entries.
 */
package ballerina.transactions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RegistrationResponse<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Stores the default values of the record's fields.
     */
    public static Object RegistrationResponse__init_(Strand strand, MapValue __recordValue) {
        // If the strand has been cancelled, the method throws before touching the record.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        ArrayValue local5 = null;
        long local6 = 0L;
        String local8 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // Pops the saved frame; this read must mirror the push in the default branch so that
            // the stack index stays balanced.
            RegistrationResponse__init_Frame frame = (RegistrationResponse__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            __recordValue = frame.$_self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local6 = frame._6;
            local8 = frame._8;
            state = frame.state;
        }

        // A new call starts at state 0. Case 0 stores both defaults, then falls through to case 1,
        // whose break ends the switch with a null result.
        switch (state) {
            case 0: {
                // The identifier starts as the empty string rather than null.
                MapUtils.handleMapStore(__recordValue, "transactionId", "");
                // The list starts empty.
                MapUtils.handleMapStore(__recordValue, "coordinatorProtocols", new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
                result = null;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            default: {
                // Save the locals so the strand can resume here.
                RegistrationResponse__init_Frame frame = new RegistrationResponse__init_Frame();
                frame._1 = result;
                frame.$_self = __recordValue;
                frame._2 = local2;
                frame._4 = local4;
                frame._5 = local5;
                frame._6 = local6;
                frame._8 = local8;
                frame.state = state;
                // Saves the frame at the current index and then increments the index, so the next
                // resume will pop this frame.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$RegistrationResponse(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __recordValue) {
        // Runs the initializer for its side effects only and ignores the null it returns.
        RegistrationResponse__init_(strand, __recordValue);
    }

    /**
     * Backing storage for the two declared keys. Each is null until it is assigned.
     */
    String transactionId;
    ArrayValue coordinatorProtocols;

    public Object get(Object key0) {
        // The cast and the string switch reject non-String keys with ClassCastException and reject
        // a null key with NullPointerException.
        switch ((String) key0) {
            case "transactionId":
                return transactionId;
            case "coordinatorProtocols":
                return coordinatorProtocols;
        }
        // Names other than the two declared ones are answered by the inherited map.
        return super.get(key0);
    }

    @Override
    protected Object putValue(Object key0, Object value) {
        // Returns the value that was replaced. A value that cannot be cast to the field's Java
        // type throws ClassCastException.
        switch ((String) key0) {
            case "transactionId":
                String oldtransactionId = transactionId;
                this.transactionId = (String) value;
                return oldtransactionId;
            case "coordinatorProtocols":
                ArrayValue oldcoordinatorProtocols = coordinatorProtocols;
                this.coordinatorProtocols = (ArrayValue) value;
                return oldcoordinatorProtocols;
        }
        // Keys outside the record's declared fields go to the inherited storage.
        return super.putValue((K) key0, (V) value);
    }

    @Override
    public Set entrySet() {
        // The order is transactionId, then coordinatorProtocols, then the inherited entries. The
        // returned set is a separate copy, so changing it does not change the record.
        Set set = new LinkedHashSet();

        set.add(new AbstractMap.SimpleEntry<>("transactionId", transactionId));
        set.add(new AbstractMap.SimpleEntry<>("coordinatorProtocols", coordinatorProtocols));
        set.addAll(super.entrySet());

        return set;
    }

    @Override
    public boolean containsKey(Object key0) {
        // A declared key counts as present even when its field holds null.
        switch ((String) key0) {
            case "transactionId":
                return true;
            case "coordinatorProtocols":
                return true;
        }
        return super.containsKey(key0);
    }

    public Collection values() {
        List<Object> values = new ArrayList<>();

        values.add(transactionId);
        values.add(coordinatorProtocols);

        // Declared values are listed first, then the inherited ones, with any duplicates kept.
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();

        // The two declared fields are always counted, so an otherwise empty record reports 0 + 2 =
        // 2.
        size = size + 2;
        return size;
    }

    public void clear() {
        // Clearing is refused with UnsupportedOperationException, so the record's fixed fields
        // stay in place.
        throw new UnsupportedOperationException();
    }

    public Object remove(Object key) {
        // Removing a key is likewise refused, whether or not the key is declared.
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set set = new LinkedHashSet();

        set.add("transactionId");
        set.add("coordinatorProtocols");

        set.addAll(super.keySet());

        // With an inherited key "x", the result is transactionId, coordinatorProtocols, x. The
        // LinkedHashSet drops any repeated name.
        return set.toArray(new String[set.size()]);
    }
}
