/*
 * Represents a record with three fixed fields, transactionId, participantId and
 * participantProtocols, as a map: those three keys live in Java fields, and any other key goes to
 * the inherited MapValueImpl storage. The static initializer runs on a strand and writes the
 * default values through MapUtils.handleMapStore. The lookup and update methods switch on the key
 * name and fall back to the superclass for undeclared keys. The view methods (entrySet, values,
 * getKeys) put the declared fields first, in declaration order, ahead of the inherited entries.
 * Clearing the map or removing a key is refused.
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

public class $value$RegistrationRequest<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {
    /**
     * Stores the default values of the record's fields.
     */
    public static Object RegistrationRequest__init_(Strand strand, MapValue __recordValue) {
        // A cancelled strand stops here before any default is written, so the record keeps
        // whatever it already held.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String local2 = null;
        String local4 = null;
        String local5 = null;
        String local7 = null;
        ArrayValue local8 = null;
        long local9 = 0L;
        String local11 = null;
        Object result = null;
        int state = 0;
        // Restore the locals saved when the strand yielded.
        if (strand.resumeIndex > 0) {
            // The frames array works as a stack: resumeIndex is decremented before the read,
            // matching the post-increment used when the frame was pushed, so the most recently
            // saved frame is the one taken.
            RegistrationRequest__init_Frame frame = (RegistrationRequest__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            __recordValue = frame.$_self;
            local2 = frame._2;
            local4 = frame._4;
            local5 = frame._5;
            local7 = frame._7;
            local8 = frame._8;
            local9 = frame._9;
            local11 = frame._11;
            state = frame.state;
        }

        // On a fresh call state is 0, so case 0 writes the defaults and falls through into case 1.
        // The break in case 1 leads to the final return of null.
        switch (state) {
            case 0: {
                // Both identifier fields default to the empty string, not null.
                MapUtils.handleMapStore(__recordValue, "transactionId", "");
                MapUtils.handleMapStore(__recordValue, "participantId", "");
                // The array starts with no elements and holds RemoteProtocol values.
                MapUtils.handleMapStore(__recordValue, "participantProtocols", new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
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
                RegistrationRequest__init_Frame frame = new RegistrationRequest__init_Frame();
                frame._1 = result;
                frame.$_self = __recordValue;
                frame._2 = local2;
                frame._4 = local4;
                frame._5 = local5;
                frame._7 = local7;
                frame._8 = local8;
                frame._9 = local9;
                frame._11 = local11;
                frame.state = state;
                // Pushes the frame at resumeIndex and advances the index, which is the reverse of
                // the pop at the top of this method.
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$RegistrationRequest(BType type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue __recordValue) {
        // The initializer's result is discarded; callers only rely on its side effect of filling
        // the defaults.
        RegistrationRequest__init_(strand, __recordValue);
    }

    /**
     * These fields back the three declared keys. They stay Java null until the initializer or
     * putValue sets them.
     */
    String transactionId;
    String participantId;
    ArrayValue participantProtocols;

    public Object get(Object key0) {
        // The key is cast to String, so a non-String key throws ClassCastException. A null key
        // makes the string switch throw NullPointerException.
        switch ((String) key0) {
            case "transactionId":
                return transactionId;
            case "participantId":
                return participantId;
            case "participantProtocols":
                return participantProtocols;
        }
        // Any key other than the three declared ones is looked up in the inherited map.
        return super.get(key0);
    }

    @Override
    protected Object putValue(Object key0, Object value) {
        // Each branch stores the new value and returns the previous one, as Map.put does. Because
        // of the cast, a value of the wrong Java type for a declared key throws
        // ClassCastException.
        switch ((String) key0) {
            case "transactionId":
                String oldtransactionId = transactionId;
                this.transactionId = (String) value;
                return oldtransactionId;
            case "participantId":
                String oldparticipantId = participantId;
                this.participantId = (String) value;
                return oldparticipantId;
            case "participantProtocols":
                ArrayValue oldparticipantProtocols = participantProtocols;
                this.participantProtocols = (ArrayValue) value;
                return oldparticipantProtocols;
        }
        // Undeclared keys are stored in the inherited map.
        return super.putValue((K) key0, (V) value);
    }

    @Override
    public Set entrySet() {
        // Each call builds a new LinkedHashSet, which keeps insertion order so the declared fields
        // come first. Adding to or removing from the returned set does not change the record.
        Set set = new LinkedHashSet();

        set.add(new AbstractMap.SimpleEntry<>("transactionId", transactionId));
        set.add(new AbstractMap.SimpleEntry<>("participantId", participantId));
        set.add(new AbstractMap.SimpleEntry<>("participantProtocols", participantProtocols));
        set.addAll(super.entrySet());

        return set;
    }

    @Override
    public boolean containsKey(Object key0) {
        // Declared keys report true even while their field is still null.
        switch ((String) key0) {
            case "transactionId":
                return true;
            case "participantId":
                return true;
            case "participantProtocols":
                return true;
        }
        return super.containsKey(key0);
    }

    public Collection values() {
        List<Object> values = new ArrayList<>();

        values.add(transactionId);
        values.add(participantId);
        values.add(participantProtocols);

        // The inherited values follow the three declared ones. Unlike the key and entry sets, this
        // list keeps duplicate values.
        values.addAll(super.values());
        return values;
    }

    public int size() {
        int size = super.size();

        // The three declared fields are always counted, whether or not they hold a value. With an
        // empty inherited map the size is 0 + 3 = 3.
        size = size + 3;
        return size;
    }

    public void clear() {
        // Clearing is refused with UnsupportedOperationException, so both the fields and the
        // inherited entries stay in place.
        throw new UnsupportedOperationException();
    }

    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object[] getKeys() {
        Set set = new LinkedHashSet();

        set.add("transactionId");
        set.add("participantId");
        set.add("participantProtocols");

        set.addAll(super.keySet());

        // If the inherited map holds a key "extra", the result is transactionId, participantId,
        // participantProtocols, extra. A key that was already added is not repeated.
        return set.toArray(new String[set.size()]);
    }
}
