/*
 * Holds a record with two string fields, transactionId and message, as plain Java fields layered
 * over the map storage inherited from MapValueImpl. Every map operation checks those two keys
 * first and only passes other keys to the superclass, so lookups, writes, listings and size all
 * cover the fields plus any extra entries. The static init routine, reached through $init, runs on
 * a Strand, stores empty-string defaults under both keys through MapUtils.handleMapStore, and can
 * save or restore its locals in a frame on the strand so a suspended call resumes at a recorded
 * state.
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

public class $value$NotifyRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * Field values live here rather than in the superclass map; size, containsKey and the
      * listings count both keys even while they hold null.
      */
     String transactionId;
     String message;

     /**
      * Throws a cancelled-future error if the strand is already cancelled, before touching
      * anything. With resumeIndex above zero it pops the top frame and continues from that frame's
      * state; a fresh call starts at state 0.
      */
     public static Object NotifyRequest__init_(Strand $ballerina_strand$, MapValue $ballerina_self$) {
    	 // Initialise the record with its default values.
    	 if ($ballerina_strand$.cancel) {
    		 throw BallerinaErrors.createCancelledFutureError();
    	 }

    	 String $local2$ = null;
    	 String $local4$ = null;
    	 String $local5$ = null;
    	 String $local7$ = null;
    	 Object $result$ = null;
    	 int state = 0;
    	 if ($ballerina_strand$.resumeIndex > 0) {
    		 // Pre-decrement pops the stack: with resumeIndex 1 it reads frames[0] and leaves the
    		 // index at 0, matching the post-increment push in the default branch.
    		 NotifyRequest__init_Frame $frame$ = (NotifyRequest__init_Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
    		 $result$ = $frame$._1;
    		 $ballerina_self$ = $frame$.$_self;
    		 $local2$ = $frame$._2;
    		 $local4$ = $frame$._4;
    		 $local5$ = $frame$._5;
    		 $local7$ = $frame$._7;
    		 state = $frame$.state;
    	 }

    	 switch (state) {
    	 case 0:
    		 MapUtils.handleMapStore($ballerina_self$, "transactionId", "");
    		 MapUtils.handleMapStore($ballerina_self$, "message", "");
    		 $result$ = null;
    	 // Case 0 has no break, so after writing defaults it falls into this break; states 1 to 3
    	 // do nothing and return $result$, which is null.
    	 case 1:
    		 break;
    	 case 2:
    		 break;
    	 case 3:
    		 break;
    	 default:
    		 // Unknown state: store the frame on the strand and return.
    		 NotifyRequest__init_Frame $frame$ = new NotifyRequest__init_Frame();
    		 $frame$._1 = $result$;
    		 $frame$.$_self = $ballerina_self$;
    		 $frame$._2 = $local2$;
    		 $frame$._4 = $local4$;
    		 $frame$._5 = $local5$;
    		 $frame$._7 = $local7$;
    		 $frame$.state = state;
    		 $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = $frame$;
    		 return $result$;
    	 }
    	 // End of state-machine.

         return $result$;
     }

     
     /**
      * A null key makes the String switch throw NullPointerException and a non-String key fails
      * the cast; keys other than the two fields go to the superclass lookup.
      */
     @SuppressWarnings("unchecked")
	public Object get(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "transactionId" : 
            return transactionId;
        case "message" : 
            return message;
        default :
            break;
        }
        return super.get($_field_$);
    }

     /**
      * Returns the previous field value, as Map.put does; storing a non-String in either field
      * throws ClassCastException at the cast.
      */
     @SuppressWarnings("unchecked")
	protected Object putValue(Object key, Object value) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "transactionId" : 
            String $_old_val_$1 = transactionId;
            transactionId = (String) value;
            return $_old_val_$1;
        case "message" : 
            String $_old_val_$2 = message;
            message = (String) value;
            return $_old_val_$2;
        default :
            break;
        }
        return super.putValue((K) $_field_$, (V) value);
    }

     /**
      * Builds a new LinkedHashSet with the field entries first, so iteration runs transactionId,
      * message, then superclass entries; setting values on these entries does not write back to
      * the fields.
      */
     public Set entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("transactionId", this.transactionId));
        entrySet.add(new AbstractMap.SimpleEntry("message", this.message));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

     /**
      * Both field keys report true even when their value is null.
      */
     public boolean containsKey(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "transactionId" : 
            return true;
        case "message" : 
            return true;
        default :
            break;
        }
        return super.containsKey(key);
    }

     public Collection values() {
        List values = new ArrayList();
        values.add(this.transactionId);
        values.add(this.message);
        values.addAll(super.values());
        return values;
    }

     /**
      * Always counts the two field slots, so a record with no extra entries has size 2.
      */
     public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

     /**
      * Clearing is refused with UnsupportedOperationException, as is remove below, so the field
      * keys never disappear.
      */
     public void clear() {
        throw new UnsupportedOperationException();
    }

     public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

     /**
      * The LinkedHashSet keeps field keys first and drops any superclass key equal to one of them
      * before copying into a String array.
      */
     public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("transactionId");
        keys.add("message");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

     /**
      * Only hands the type to the superclass; defaults are written later by $init.
      */
     public $value$NotifyRequest(BType type) {
        super(type);
    }

     public static void $init(Strand strand, MapValue $ballerina_self$){
        NotifyRequest__init_(strand, $ballerina_self$);
     }
}
