/*
 * Keeps a map-shaped record with two always-present long entries, "count" and "intervalInMillis",
 * stored in fields, and puts any other key in the inherited MapValueImpl. putValue sends writes to
 * the two names through TypeChecker.anyToInt into the fields. get, containsKey, entrySet, values,
 * size and getKeys place the fields ahead of inherited entries. The static init routine checks for
 * cancellation, restores a saved frame if one is pending, and on state 0 stores 0 into both
 * entries. clear and remove always throw UnsupportedOperationException.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$_anonType_1<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    long count;
    long intervalInMillis;

    public static Object $anonType$1__init_(Strand __strand, MapValue self) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Saved and restored with the frame so that a resumed strand gets back the same locals it
        // stored.
        long saved2 = 0L;
        String saved4 = null;
        long saved5 = 0L;
        String saved7 = null;
        Object result = null;
        int $state$ = 0;
        // Restore locals when resuming a suspended strand
        if (__strand.resumeIndex > 0) {
            // Pops this method's frame; it pairs with the default branch, which pushes at
            // resumeIndex and then increments it.
            $anonType$1__init_Frame frame = ($anonType$1__init_Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            self = frame.$_self;
            saved2 = frame._2;
            saved4 = frame._4;
            saved5 = frame._5;
            saved7 = frame._7;
            $state$ = frame.state;
        }
        switch ($state$) {
        case 0:
            // The defaults are written only when starting at state 0; a resumed state from 1 to 3
            // skips them.
            MapUtils.handleMapStore(self, "count", 0L);
            MapUtils.handleMapStore(self, "intervalInMillis", 0L);
            result = null;
            break;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            $anonType$1__init_Frame frame = new $anonType$1__init_Frame();
            frame._1 = result;
            frame.$_self = self;
            frame._2 = saved2;
            frame._4 = saved4;
            frame._5 = saved5;
            frame._7 = saved7;
            frame.state = $state$;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }
    
    @Override
    public Object get(Object structKey) {
        String key = (String) structKey;
        switch (key) {
            case "count":
                // There is no presence flag, so an unwritten field reads as 0L rather than null.
                return count;
            case "intervalInMillis":
                return intervalInMillis;
        }
        return super.get(key);
    } 

    @Override
    protected Object putValue(Object structKey, Object v) {
        String key = (String) structKey;
        Object oldVal;
        switch (key) {
            case "count":
                oldVal = count;
                // The previous value is read before the conversion; if anyToInt throws, the field
                // is left as it was.
                count = TypeChecker.anyToInt(v);
                return oldVal;
            case "intervalInMillis":
                oldVal = intervalInMillis;
                intervalInMillis = TypeChecker.anyToInt(v);
                return oldVal;
        }
        return super.putValue((K) key, (V) v);
    }

    @Override
    public Set entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        // Both fixed entries come first, count then intervalInMillis, followed by inherited
        // entries in the inherited order.
        entrySet.add(new AbstractMap.SimpleEntry<>("count", count));
        entrySet.add(new AbstractMap.SimpleEntry<>("intervalInMillis", intervalInMillis));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object structKey) {
        String key = (String) structKey;
        switch (key) {
            case "count":
                // Always present, so true is returned without consulting the inherited map.
                return true;
            case "intervalInMillis":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection values() {
        List values = new ArrayList<>();
        values.add(count);
        values.add(intervalInMillis);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        int size = super.size();
        // Example: three inherited keys give 3 + 2 = 5.
        size += 2;
        return size;
    }

    @Override
    public void clear() { throw new UnsupportedOperationException(); }

    @Override
    public Object remove(Object key) { throw new UnsupportedOperationException(); }

    public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("count");
        keys.add("intervalInMillis");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

    public $value$_anonType_1(BType type) {
        super(type);
    }

    /**
     * Runs the init routine on the strand; any return value is dropped.
     */
    public static void $init(Strand strand, MapValue self) {
        $anonType$1__init_(strand, self);
    }
}
