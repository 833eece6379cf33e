/*
 * Holds a record with a single field, data, of any type, kept as a Java field over the map storage
 * inherited from MapValueImpl. Map operations check the data key first and pass all other keys to
 * the superclass, so lookups, writes, listings and size cover the field plus extra entries. The
 * static init routine, reached through $init, runs on a Strand but writes no default, so data
 * stays null until set. It can still save or restore its state in a frame on the strand.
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
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$ParticipantFunctionResult<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     /**
      * Typed Object, so putValue stores any value without a cast; it starts null because init
      * writes nothing.
      */
     Object data;

     /**
      * Throws a cancelled-future error first if the strand is cancelled. On a resume (resumeIndex
      * above zero) it pops the top frame and restores $result$, the self reference and the state;
      * a fresh call starts at state 0.
      */
     public static Object ParticipantFunctionResult__init_(Strand $ballerina_strand$, MapValue $ballerina_self$) {
    	 if ($ballerina_strand$.cancel) {
    		 throw BallerinaErrors.createCancelledFutureError();
    	 }

    	 Object $result$ = null;
    	 int state = 0;
    	 if ($ballerina_strand$.resumeIndex > 0) {
    		 // Pre-decrement pops: resumeIndex 1 reads frames[0] and leaves the index at 0, undone
    		 // by the post-increment push below.
    		 ParticipantFunctionResult__init_Frame $frame$ = (ParticipantFunctionResult__init_Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
    		 $result$ = $frame$._1;
    		 $ballerina_self$ = $frame$.$_self;
    		 state = $frame$.state;
    	 }

    	 switch (state) {
    	 case 0:
    		 // State 0 only clears $result$ and falls through into the case 1 break, so init
    		 // returns null; states 1 to 3 also return null.
    		 $result$ = null;
    	 case 1:
    		 break;
    	 case 2:
    		 break;
    	 case 3:
    		 break;
    	 default:
    		 // Unknown state: store the frame on the strand and return.
    		 ParticipantFunctionResult__init_Frame $frame$ = new ParticipantFunctionResult__init_Frame();
    		 $frame$._1 = $result$;
    		 $frame$.$_self = $ballerina_self$;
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
        case "data" : 
            return data;
        default :
            break;
        }
        return super.get($_field_$);
    }

     /**
      * The parameter shadows the field, so this.data is needed to read and replace the stored
      * value; the previous value is returned as Map.put does.
      */
     @SuppressWarnings("unchecked")
	protected Object putValue(Object key, Object data) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "data" : 
            Object $_old_val_$1 = this.data;
            this.data = data;
            return $_old_val_$1;
        default :
            break;
        }
        return super.putValue((K) $_field_$, (V) data);
    }

     /**
      * A new LinkedHashSet lists data first, then superclass entries; editing an entry does not
      * change the field.
      */
     public Set entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("data", this.data));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

     /**
      * Reports true for data even while it is null.
      */
     public boolean containsKey(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "data" : 
            return true;
        default :
            break;
        }
        return super.containsKey(key);
    }

     public Collection values() {
        List values = new ArrayList();
        values.add(this.data);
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
      * Refused with UnsupportedOperationException, like remove, so the data key stays present.
      */
     public void clear() {
        throw new UnsupportedOperationException();
    }

     public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

     /**
      * data comes first; an equal key from the superclass is dropped by the set before copying
      * into a String array.
      */
     public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("data");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

     public $value$ParticipantFunctionResult(BType type) {
        super(type);
    }

     public static void $init(Strand strand, MapValue $ballerina_self$){
        ParticipantFunctionResult__init_(strand, $ballerina_self$);
     }
}
