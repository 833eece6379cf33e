/*
 * Represents a record with a single fixed field, errorMessage, as a map. The field is stored in
 * Java, and every other key goes to the inherited MapValueImpl. The strand-aware initializer
 * writes an empty string as the message. Lookups, writes and views handle errorMessage first and
 * then delegate to the superclass. Clearing the map and removing keys are both refused.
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

public class $value$RequestError<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Stores the default values of the record's fields.
     */
    public static Object RequestError__init_(Strand strand, MapValue __recordValue) {
        // Throws on a cancelled strand before the default message is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // Pops the most recent frame. The index is decremented first, matching the
            // post-increment used on save.
            RequestError__init_Frame frame = (RequestError__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            __recordValue = frame.$_self;
            local2 = frame._2;
            local4 = frame._4;
            state = frame.state;
        }

        // State 0 runs case 0 and then falls into case 1, whose break returns null.
        switch (state) {
            case 0: {
                // The message defaults to the empty string rather than null.
                MapUtils.handleMapStore(__recordValue, "errorMessage", "");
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
                RequestError__init_Frame frame = new RequestError__init_Frame();
                frame._1 = result;
                frame.$_self = __recordValue;
                frame._2 = local2;
                frame._4 = local4;
                frame.state = state;
                // Stores the frame and advances the index, so the next call resumes from it.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$RequestError(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __recordValue) {
        RequestError__init_(strand, __recordValue);
    }

    /**
     * Holds the message, which is null until it is assigned.
     */
    String errorMessage;

    public Object get(Object key0) {
        // Non-String keys throw ClassCastException at the cast, and a null key throws
        // NullPointerException in the string switch.
        switch ((String) key0) {
            case "errorMessage":
                return errorMessage;
        }
        return super.get(key0);
    }

    @Override
    protected Object putValue(Object key0, Object value) {
        // Returns the message that was replaced. A non-String value throws ClassCastException.
        switch ((String) key0) {
            case "errorMessage":
                String olderrorMessage = errorMessage;
                this.errorMessage = (String) value;
                return olderrorMessage;
        }
        return super.putValue((K) key0, (V) value);
    }

    @Override
    public Set entrySet() {
        Set set = new LinkedHashSet();

        set.add(new AbstractMap.SimpleEntry<>("errorMessage", errorMessage));
        // Inherited entries follow errorMessage in a separate set, so changes to that set do not
        // touch the record.
        set.addAll(super.entrySet());

        return set;
    }

    @Override
    public boolean containsKey(Object key0) {
        // Reports true for errorMessage even while it is null.
        switch ((String) key0) {
            case "errorMessage":
                return true;
        }
        return super.containsKey(key0);
    }

    public Collection values() {
        List<Object> values = new ArrayList<>();

        values.add(errorMessage);

        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();

        // errorMessage is always counted, so an otherwise empty record has size 0 + 1 = 1.
        size = size + 1;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Removal is refused with UnsupportedOperationException for every key.
     */
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set set = new LinkedHashSet();

        set.add("errorMessage");

        set.addAll(super.keySet());

        // With an inherited key "code", the result is errorMessage, code.
        return set.toArray(new String[set.size()]);
    }
}
