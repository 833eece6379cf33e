/*
 * Represents a record with five fixed String fields as a map: contextVersion, transactionId,
 * transactionBlockId, coordinationType and registerAtURL. Those keys live in Java fields, and any
 * other key is delegated to the inherited MapValueImpl. The strand-aware initializer gives
 * contextVersion the default "1.0" and every other field an empty string. Each accessor matches
 * the five declared names before consulting the superclass. The views list those five names in
 * declaration order, followed by any inherited entries. Clearing the map and removing keys throw
 * UnsupportedOperationException.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$TransactionContext<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Stores the default values of the record's fields.
     */
    public static Object TransactionContext__init_(Strand strand, MapValue __recordValue) {
        // A cancelled strand ends the call here, before any of the five defaults is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        String local5 = null;
        String local7 = null;
        String local8 = null;
        String local10 = null;
        String local11 = null;
        String local13 = null;
        String local14 = null;
        String local16 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // Restores the locals from the strand's top frame. The decrement must match the
            // post-increment in the default branch, or later resumes would read the wrong frame.
            TransactionContext__init_Frame frame = (TransactionContext__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            __recordValue = frame.$_self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            local8 = frame._8;
            local10 = frame._10;
            local11 = frame._11;
            local13 = frame._13;
            local14 = frame._14;
            local16 = frame._16;
            state = frame.state;
        }

        // On a first call state is 0, so all five defaults are stored in case 0. Execution then
        // falls through to case 1, whose break returns null.
        switch (state) {
            case 0: {
                // contextVersion is the only field with a non-empty default.
                MapUtils.handleMapStore(__recordValue, "contextVersion", "1.0");
                // The remaining identifiers and registerAtURL start as empty strings, not null.
                MapUtils.handleMapStore(__recordValue, "transactionId", "");
                MapUtils.handleMapStore(__recordValue, "transactionBlockId", "");
                MapUtils.handleMapStore(__recordValue, "coordinationType", "");
                MapUtils.handleMapStore(__recordValue, "registerAtURL", "");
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
                TransactionContext__init_Frame frame = new TransactionContext__init_Frame();
                frame._1 = result;
                frame.$_self = __recordValue;
                frame._2 = local2;
                frame._4 = local4;
                frame._5 = local5;
                frame._7 = local7;
                frame._8 = local8;
                frame._10 = local10;
                frame._11 = local11;
                frame._13 = local13;
                frame._14 = local14;
                frame._16 = local16;
                frame.state = state;
                // Pushes the frame and then increments the index, so the pop at the start of the
                // method restores it.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$TransactionContext(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __recordValue) {
        // Calls the initializer only for its side effects and drops the null it returns.
        TransactionContext__init_(strand, __recordValue);
    }

    /**
     * Backing storage for the five declared keys. Each is null until the initializer or putValue
     * assigns it.
     */
    String contextVersion;
    String transactionId;
    String transactionBlockId;
    String coordinationType;
    String registerAtURL;

    public Object get(Object key0) {
        // The key is cast to String, so other key types throw ClassCastException, and a null key
        // throws NullPointerException in the switch.
        switch ((String) key0) {
            case "contextVersion":
                return contextVersion;
            case "transactionId":
                return transactionId;
            case "transactionBlockId":
                return transactionBlockId;
            case "coordinationType":
                return coordinationType;
            case "registerAtURL":
                return registerAtURL;
        }
        // Keys outside the five declared names are read from the inherited map.
        return super.get(key0);
    }

    @Override
    protected Object putValue(Object key0, Object value) {
        // Each branch saves the old value, stores the new one and returns the old value. A
        // non-String value throws ClassCastException at the cast.
        switch ((String) key0) {
            case "contextVersion":
                String oldcontextVersion = contextVersion;
                this.contextVersion = (String) value;
                return oldcontextVersion;
            case "transactionId":
                String oldtransactionId = transactionId;
                this.transactionId = (String) value;
                return oldtransactionId;
            case "transactionBlockId":
                String oldtransactionBlockId = transactionBlockId;
                this.transactionBlockId = (String) value;
                return oldtransactionBlockId;
            case "coordinationType":
                String oldcoordinationType = coordinationType;
                this.coordinationType = (String) value;
                return oldcoordinationType;
            case "registerAtURL":
                String oldregisterAtURL = registerAtURL;
                this.registerAtURL = (String) value;
                return oldregisterAtURL;
        }
        // Undeclared keys are written to the inherited storage.
        return super.putValue((K) key0, (V) value);
    }

    @Override
    public Set entrySet() {
        // A fresh insertion-ordered set is built on each call, so adding to or removing from it
        // leaves the record unchanged.
        Set set = new LinkedHashSet();

        set.add(new AbstractMap.SimpleEntry<>("contextVersion", contextVersion));
        set.add(new AbstractMap.SimpleEntry<>("transactionId", transactionId));
        set.add(new AbstractMap.SimpleEntry<>("transactionBlockId", transactionBlockId));
        set.add(new AbstractMap.SimpleEntry<>("coordinationType", coordinationType));
        set.add(new AbstractMap.SimpleEntry<>("registerAtURL", registerAtURL));
        // Inherited entries come after the five declared ones. An entry equal to one already in
        // the set is not added again.
        set.addAll(super.entrySet());

        return set;
    }

    @Override
    public boolean containsKey(Object key0) {
        // All five declared keys report true, even when their field is still null.
        switch ((String) key0) {
            case "contextVersion":
                return true;
            case "transactionId":
                return true;
            case "transactionBlockId":
                return true;
            case "coordinationType":
                return true;
            case "registerAtURL":
                return true;
        }
        return super.containsKey(key0);
    }

    public Collection values() {
        List<Object> values = new ArrayList<>();

        // Values are listed in declaration order, then the inherited values follow, with
        // duplicates kept.
        values.add(contextVersion);
        values.add(transactionId);
        values.add(transactionBlockId);
        values.add(coordinationType);
        values.add(registerAtURL);

        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();

        // All five declared fields are always counted. With two inherited keys, for example, the
        // size is 2 + 5 = 7.
        size = size + 5;
        return size;
    }

    public void clear() {
        // Clearing is refused with UnsupportedOperationException, so every field and inherited
        // entry stays in place.
        throw new UnsupportedOperationException();
    }

    public Object remove(Object key) {
        // Removing a key is refused with UnsupportedOperationException, whether it is one of the
        // five declared names or an inherited one.
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set set = new LinkedHashSet();

        set.add("contextVersion");
        set.add("transactionId");
        set.add("transactionBlockId");
        set.add("coordinationType");
        set.add("registerAtURL");

        set.addAll(super.keySet());

        // With an inherited key "extra", the array is contextVersion, transactionId,
        // transactionBlockId, coordinationType, registerAtURL, extra. Names that were already
        // added are not repeated.
        return set.toArray(new String[set.size()]);
    }
}
