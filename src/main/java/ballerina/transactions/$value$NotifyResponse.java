/*
 * Holds a record with one string field, message, kept as a Java field on top of the map storage
 * inherited from MapValueImpl. Each map operation checks the message key first and passes every
 * other key to the superclass, so lookups, writes, listings and size cover the field plus extra
 * entries. The static init routine, reached through $init, runs on a Strand, stores an
 * empty-string default for message through MapUtils.handleMapStore, and can save or restore its
 * state in a frame on the strand for resumption.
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

public class $value$NotifyResponse<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * Stored outside the superclass map; containsKey and size count it even while it is null.
      */
     String message;

     /**
      * Throws a cancelled-future error first if the strand is cancelled. A resume (resumeIndex
      * above zero) pops the top frame and continues from its state; a fresh call begins at state
      * 0.
      */
     public static Object NotifyResponse__init_(Strand $ballerina_strand$, MapValue $ballerina_self$) {
    	 // Initialise the record with its default values.
    	 if ($ballerina_strand$.cancel) {
    		 throw BallerinaErrors.createCancelledFutureError();
    	 }

    	 String $local2$ = null;
    	 String $local4$ = null;
    	 Object $result$ = null;
    	 int state = 0;
    	 if ($ballerina_strand$.resumeIndex > 0) {
    		 // Pre-decrement pops: resumeIndex 1 reads frames[0] and leaves the index at 0, the
    		 // inverse of the post-increment push below.
    		 NotifyResponse__init_Frame $frame$ = (NotifyResponse__init_Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
    		 $result$ = $frame$._1;
    		 $ballerina_self$ = $frame$.$_self;
    		 $local2$ = $frame$._2;
    		 $local4$ = $frame$._4;
    		 state = $frame$.state;
    	 }

    	 switch (state) {
    	 case 0:
    		 MapUtils.handleMapStore($ballerina_self$, "message", "");
    		 $result$ = null;
    	 // Case 0 falls through into this break, so after writing the default the routine returns
    	 // null; states 1 to 3 return null without doing anything.
    	 case 1:
    		 break;
    	 case 2:
    		 break;
    	 case 3:
    		 break;
    	 default:
    		 // Unknown state: store the frame on the strand and return.
    		 NotifyResponse__init_Frame $frame$ = new NotifyResponse__init_Frame();
    		 $frame$._1 = $result$;
    		 $frame$.$_self = $ballerina_self$;
    		 $frame$._2 = $local2$;
    		 $frame$._4 = $local4$;
    		 $frame$.state = state;
    		 $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = $frame$;
    		 return $result$;
    	 }
    	 // End of state-machine.

         return $result$;
     }

     
     /**
      * A null key makes the String switch throw NullPointerException and a non-String key fails
      * the cast; other keys use the superclass lookup.
      */
     @SuppressWarnings("unchecked")
	public Object get(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "message" : 
            return message;
        default :
            break;
        }
        return super.get($_field_$);
    }

     /**
      * Returns the old value like Map.put; a non-String value for message throws
      * ClassCastException.
      */
     @SuppressWarnings("unchecked")
	protected Object putValue(Object key, Object value) {
        String $_field_$ = (String) key;
        switch($_field_$) {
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
      * A new LinkedHashSet lists message first, then superclass entries; changing an entry here
      * does not change the field.
      */
     public Set entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("message", this.message));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

     public boolean containsKey(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "message" : 
            return true;
        default :
            break;
        }
        return super.containsKey(key);
    }

     /**
      * Same order as entrySet; the ArrayList keeps duplicate values.
      */
     public Collection values() {
        List values = new ArrayList();
        values.add(this.message);
        values.addAll(super.values());
        return values;
    }

     /**
      * Always adds one for the field, so with no extra entries the size is 1.
      */
     public int size() {
        int size = super.size();
        size++;
        return size;
    }

     /**
      * Refused with UnsupportedOperationException, like remove, so the message key can never be
      * dropped.
      */
     public void clear() {
        throw new UnsupportedOperationException();
    }

     public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

     /**
      * message comes first; a duplicate key from the superclass is dropped by the set before
      * copying into a String array.
      */
     public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("message");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

     /**
      * Sets only the type; the default is written later by $init.
      */
     public $value$NotifyResponse(BType type) {
        super(type);
    }

     public static void $init(Strand strand, MapValue $ballerina_self$){
        NotifyResponse__init_(strand, $ballerina_self$);
     }
}
