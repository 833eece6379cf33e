package ballerina.lang_value;

import java.util.Map;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the value functions of the module ballerina/lang.value, which no registry serves:
 * toString of a value and a deep copy by cloneReadOnly (nothing is frozen here).
 */
public class value {
    /** The value as text: "" for nil. */
    public static String toString(Strand strand, Object v, boolean f) {
        return v == null ? "" : String.valueOf(v);
    }

    /** A deep copy of maps and arrays, with the same types; other values as they are. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object cloneReadOnly(Strand strand, Object v, boolean f) {
        // The copy stays writable here, unlike Ballerina's cloneReadOnly, which returns an
        // immutable clone.
        if (v instanceof MapValue) {
            MapValue map = (MapValue) v;
            MapValue copy = new MapValueImpl<String, Object>(map.getType());
            for (Object item : map.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                MapUtils.handleMapStore(copy, (String) entry.getKey(),
                        cloneReadOnly(strand, entry.getValue(), true));
            }
            return copy;
        }
        if (v instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) v;
            ArrayValue copy = new ArrayValueImpl(array.getType(), -1);
            for (int i = 0; i < array.size(); i++) {
                copy.add(i, cloneReadOnly(strand, array.get(i), true));
            }
            return copy;
        }
        return v;
    }
}
