/*
 * Holds a record with one string field, transactionId, kept as a Java field over the map storage
 * inherited from MapValueImpl. Each map operation checks transactionId first and passes other keys
 * to the superclass, so lookups, writes, listings and size cover the field plus any extra entries.
 * The static init routine, reached through $init, runs on a Strand, stores an empty-string default
 * through MapUtils.handleMapStore, and can save or restore its state in a frame on the strand so a
 * suspended call resumes where it stopped.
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

public class $value$PrepareRequest<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * Stored outside the superclass map; containsKey and size count it even while it is null.
      */
     String transactionId;

     /**
      * Throws a cancelled-future error first if the strand is cancelled. A resume (resumeIndex
      * above zero) pops the top frame and continues from its state; a fresh call begins at state
      * 0.
      */
     public static Object PrepareRequest__init_(Strand $ballerina_strand$, MapValue $ballerina_self$) {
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
    		 PrepareRequest__init_Frame $frame$ = (PrepareRequest__init_Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
    		 $result$ = $frame$._1;
    		 $ballerina_self$ = $frame$.$_self;
    		 $local2$ = $frame$._2;
    		 $local4$ = $frame$._4;
    		 state = $frame$.state;
    	 }

    	 switch (state) {
    	 case 0:
    		 MapUtils.handleMapStore($ballerina_self$, "transactionId", "");
    		 $result$ = null;
    	 // Case 0 falls through into this break, so init returns null after the default is
    	 // written; states 1 to 3 return null without work.
    	 case 1:
    		 break;
    	 case 2:
    		 break;
    	 case 3:
    		 break;
    	 default:
    		 // Unknown state: store the frame on the strand and return.
    		 PrepareRequest__init_Frame $frame$ = new PrepareRequest__init_Frame();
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
        case "transactionId" : 
            return transactionId;
        default :
            break;
        }
        return super.get($_field_$);
    }

     /**
      * Returns the old value like Map.put; a non-String value for transactionId throws
      * ClassCastException.
      */
     @SuppressWarnings("unchecked")
	protected Object putValue(Object key, Object value) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "transactionId" : 
            String $_old_val_$1 = transactionId;
            transactionId = (String) value;
            return $_old_val_$1;
        default :
            break;
        }
        return super.putValue((K) $_field_$, (V) value);
    }

     /**
      * A new LinkedHashSet lists transactionId first, then superclass entries; editing an entry
      * does not write back to the field.
      */
     public Set entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("transactionId", this.transactionId));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

     public boolean containsKey(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "transactionId" : 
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
        values.add(this.transactionId);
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
      * Refused with UnsupportedOperationException, like remove, so transactionId is never dropped.
      */
     public void clear() {
        throw new UnsupportedOperationException();
    }

     public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

     /**
      * transactionId comes first; a duplicate superclass key is dropped by the set before the copy
      * into a String array.
      */
     public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("transactionId");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

     /**
      * Sets only the type; the default is written later by $init.
      */
     public $value$PrepareRequest(BType type) {
        super(type);
    }

     public static void $init(Strand strand, MapValue $ballerina_self$){
        PrepareRequest__init_(strand, $ballerina_self$);
     }
}
