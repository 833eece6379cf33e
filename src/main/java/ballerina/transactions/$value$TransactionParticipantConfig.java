/*
 * Stores a map-shaped record whose "oncommit" and "onabort" entries live in two typed FPValue
 * fields, each with a presence flag, while any other key goes to the inherited MapValueImpl
 * storage. putValue routes each write by key name and sets the matching flag. get, containsKey,
 * entrySet, values, size and getKeys consult the flags and list present fields ahead of inherited
 * entries, oncommit before onabort. clear and remove throw, so a field stays present once it is
 * set. The static init routine follows the strand suspend-and-resume convention and only sets its
 * result to null.
 */
package ballerina.transactions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$TransactionParticipantConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    FPValue oncommit;
    /**
     * Becomes true only after putValue stores "oncommit", even when the stored value is null;
     * while false, the key is missing from every view of the map.
     */
    boolean oncommit$isPresent;
    FPValue onabort;
    boolean onabort$isPresent;

    /**
     * Throws a cancelled-future error if the strand was cancelled; when resumeIndex is positive it
     * decrements the index first and then pops this method's saved frame.
     */
    public static Object TransactionParticipantConfig__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int $state$ = 0;
        // Restore locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            TransactionParticipantConfig__init_Frame frame = (TransactionParticipantConfig__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$_self;
            $state$ = frame.state;
        }
        // State 0 is a fresh start; the default branch pushes a frame at resumeIndex and then
        // increments it, the mirror of the pop above.
        switch ($state$) {
        case 0:
            result = null;
            break;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            TransactionParticipantConfig__init_Frame frame = new TransactionParticipantConfig__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame.state = $state$;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }
    
    @Override
    public Object get(Object structKey) {
        // A non-String key fails this cast with ClassCastException, and a null key makes the
        // string switch throw NullPointerException.
        String key = (String) structKey;
        switch (key) {
            case "onabort":
                // Returns null both when the key is absent and when null was stored; containsKey
                // tells the two apart.
                if (!onabort$isPresent) {
                    return null;
                }
                return onabort;
            case "oncommit":
                if (!oncommit$isPresent) {
                    return null;
                }
                return oncommit;
        }
        return super.get(key);
    } 

    @Override
    protected Object putValue(Object structKey, Object v) {
        String key = (String) structKey;
        Object oldVal;
        switch (key) {
            case "onabort":
                oldVal = onabort;
                // A value that is not an FPValue fails this cast before the field or flag changes;
                // on the first write the returned old value is null.
                onabort = (FPValue) v;
                onabort$isPresent = true;
                return oldVal;
            case "oncommit":
                oldVal = oncommit;
                oncommit = (FPValue) v;
                oncommit$isPresent = true;
                return oldVal;
        }
        return super.putValue((K) key, (V) v);
    }

    @Override
    public Set entrySet() {
        // Insertion order is kept: oncommit, then onabort, then inherited entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        if (oncommit$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("oncommit", oncommit));
        }
        if (onabort$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>("onabort", onabort));
        }
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object structKey) {
        String key = (String) structKey;
        switch (key) {
            case "onabort":
                return onabort$isPresent;
            case "oncommit":
                return oncommit$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List values = new ArrayList<>();
        if (oncommit$isPresent) {
            values.add(oncommit);
        }
        if (onabort$isPresent) {
            values.add(onabort);
        }
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: two inherited entries with only oncommit set gives 2 + 1 = 3.
        int size = super.size();
        if (oncommit$isPresent) { size++; }
        if (onabort$isPresent) { size++; }
        return size;
    }

    /**
     * Both throw, so nothing can reset the presence flags once they are set.
     */
    @Override
    public void clear() { throw new UnsupportedOperationException(); }

    @Override
    public Object remove(Object key) { throw new UnsupportedOperationException(); }

    public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        if (oncommit$isPresent) { keys.add("oncommit"); }
        if (onabort$isPresent) { keys.add("onabort"); }
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

    public $value$TransactionParticipantConfig(BType type) {
        super(type);
    }

    /**
     * Runs the init routine on the given strand and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        TransactionParticipantConfig__init_(strand, self);
    }
}
