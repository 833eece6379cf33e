/*
 * Represents a two-field record, name and url, as a map. Both values are kept in Java fields, and
 * any other key is delegated to the inherited MapValueImpl. The strand-aware initializer sets both
 * fields to the empty string. Each accessor switches on the key name and handles the two declared
 * keys before consulting the superclass. The view methods return the declared pair first, followed
 * by the inherited data.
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

public class $value$RemoteProtocol<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Stores the default values of the record's fields.
     */
    public static Object RemoteProtocol__init_(Strand strand, MapValue __recordValue) {
        // A cancelled strand throws here, before any default is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        String local5 = null;
        String local7 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // Reads back the locals pushed by an earlier yield, taking the top frame off the
            // strand's stack.
            RemoteProtocol__init_Frame frame = (RemoteProtocol__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            __recordValue = frame.$_self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            state = frame.state;
        }

        // With state 0, case 0 runs and falls through into case 1, whose break returns null from
        // the end of the method.
        switch (state) {
            case 0: {
                // Both fields default to the empty string.
                MapUtils.handleMapStore(__recordValue, "name", "");
                MapUtils.handleMapStore(__recordValue, "url", "");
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
                RemoteProtocol__init_Frame frame = new RemoteProtocol__init_Frame();
                frame._1 = result;
                frame.$_self = __recordValue;
                frame._2 = local2;
                frame._4 = local4;
                frame._5 = local5;
                frame._7 = local7;
                frame.state = state;
                // Pushes this frame and then bumps the index, so that the pop at the method's
                // start restores it.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$RemoteProtocol(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __recordValue) {
        // Discards the initializer's null result.
        RemoteProtocol__init_(strand, __recordValue);
    }

    /**
     * Both fields start as null until they are assigned.
     */
    String name;
    String url;

    public Object get(Object key0) {
        // Non-String keys fail the cast with ClassCastException, and a null key makes the switch
        // throw NullPointerException.
        switch ((String) key0) {
            case "name":
                return name;
            case "url":
                return url;
        }
        return super.get(key0);
    }

    @Override
    protected Object putValue(Object key0, Object value) {
        // Replaces the field's value and returns the old one. A value of a non-String type throws
        // ClassCastException.
        switch ((String) key0) {
            case "name":
                String oldname = name;
                this.name = (String) value;
                return oldname;
            case "url":
                String oldurl = url;
                this.url = (String) value;
                return oldurl;
        }
        // Every other key is written to the inherited map.
        return super.putValue((K) key0, (V) value);
    }

    @Override
    public Set entrySet() {
        // The returned set is a fresh copy ordered name, url, then the inherited entries. Changing
        // it does not update the record.
        Set set = new LinkedHashSet();

        set.add(new AbstractMap.SimpleEntry<>("name", name));
        set.add(new AbstractMap.SimpleEntry<>("url", url));
        set.addAll(super.entrySet());

        return set;
    }

    @Override
    public boolean containsKey(Object key0) {
        // Returns true for name and url even when their fields are null.
        switch ((String) key0) {
            case "name":
                return true;
            case "url":
                return true;
        }
        return super.containsKey(key0);
    }

    public Collection values() {
        List<Object> values = new ArrayList<>();

        values.add(name);
        values.add(url);

        // Inherited values come after the two declared values, and duplicates are kept in the
        // list.
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();

        // The declared pair is always counted, so an empty inherited map gives 0 + 2 = 2.
        size = size + 2;
        return size;
    }

    /**
     * Clearing is refused with UnsupportedOperationException, so both the fields and the inherited
     * entries remain.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set set = new LinkedHashSet();

        set.add("name");
        set.add("url");

        set.addAll(super.keySet());

        // With an inherited key "port", the result is name, url, port, and repeated names are
        // dropped by the set.
        return set.toArray(new String[set.size()]);
    }
}
