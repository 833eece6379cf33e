/*
 * Holds a record of three fields, participantURL, timeoutInMillis and retryConfig, kept as Java
 * fields over the map storage inherited from MapValueImpl. Each map operation checks these keys
 * first and passes all others to the superclass, so lookups, writes, listings and size cover the
 * fields plus any extra entries. The static init routine, reached through $init, runs on a Strand:
 * it stores an empty URL, a zero timeout and a freshly initialised nested $value$_anonType_1
 * record through MapUtils.handleMapStore. Its state can be saved to or restored from a frame on
 * the strand so a suspended call can resume.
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

public class $value$Participant2pcClientConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
     String participantURL;
     /**
      * Held as a primitive long, so it is never null; entrySet and values box it to Long.
      */
     long timeoutInMillis;
     MapValue<String, Object> retryConfig;

     /**
      * Throws a cancelled-future error first if the strand is cancelled. A resume (resumeIndex
      * above zero) pops the top frame and restores the locals and state from it; a fresh call
      * begins at state 0.
      */
     public static Object Participant2pcClientConfig__init_(Strand $ballerina_strand$, MapValue $ballerina_self$) {
    	 // Initialise the record with its default values.
    	 if ($ballerina_strand$.cancel) {
    		 throw BallerinaErrors.createCancelledFutureError();
    	 }

    	 String $local2$ = null;
    	 String $local4$ = null;
    	 long $local5$ = 0L;
    	 String $local7$ = null;
    	 MapValue $local8$ = null;
    	 String $local10$ = null;
    	 Object $result$ = null;
    	 int state = 0;
    	 if ($ballerina_strand$.resumeIndex > 0) {
    		 // Pre-decrement pops: resumeIndex 1 reads frames[0] and leaves the index at 0, undone
    		 // by the post-increment push in the default branch.
    		 Participant2pcClientConfig__init_Frame $frame$ = (Participant2pcClientConfig__init_Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
    		 $result$ = $frame$._1;
    		 $ballerina_self$ = $frame$.$_self;
    		 $local2$ = $frame$._2;
    		 $local4$ = $frame$._4;
    		 $local5$ = $frame$._5;
    		 $local7$ = $frame$._7;
    		 $local8$ = $frame$._8;
    		 $local10$ = $frame$._10;
    		 state = $frame$.state;
    	 }

    	 switch (state) {
    	 case 0:
    		 MapUtils.handleMapStore($ballerina_self$, "participantURL", "");
    		 MapUtils.handleMapStore($ballerina_self$, "timeoutInMillis", 0L);
    		 // The nested record is built with ___init.$type$$anonType$1 and initialised on the
    		 // same strand before it is stored, so the stored map already carries whatever its own
    		 // init writes.
    		 $value$_anonType_1 retryConfig = new $value$_anonType_1(___init.$type$$anonType$1);
    		 $value$_anonType_1.$init($ballerina_strand$, retryConfig);
    		 MapUtils.handleMapStore($ballerina_self$, "retryConfig", retryConfig);
    		 $result$ = null;
    	 // Case 0 has no break and falls into this one, so the routine returns null once the three
    	 // defaults are stored; states 1 to 3 return null without work.
    	 case 1:
    		 break;
    	 case 2:
    		 break;
    	 case 3:
    		 break;
    	 default:
    		 // Unknown state: store the frame on the strand and return.
    		 Participant2pcClientConfig__init_Frame $frame$ = new Participant2pcClientConfig__init_Frame();
    		 $frame$._1 = $result$;
    		 $frame$.$_self = $ballerina_self$;
    		 $frame$._2 = $local2$;
    		 $frame$._4 = $local4$;
    		 $frame$._5 = $local5$;
    		 $frame$._7 = $local7$;
    		 $frame$._8 = $local8$;
    		 $frame$._10 = $local10$;
    		 $frame$.state = state;
    		 // Pushes the saved frame at the current index and then advances it, so a later call
    		 // pops this same frame.
    		 $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = $frame$;
    		 return $result$;
    	 }
    	 // End of state-machine.

         return $result$;
     }

     
     /**
      * A null key makes the String switch throw NullPointerException and a non-String key fails
      * the cast; unknown keys go to the superclass lookup.
      */
     @SuppressWarnings("unchecked")
	public Object get(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "participantURL" : 
            return participantURL;
        case "timeoutInMillis" : 
            return timeoutInMillis;
        case "retryConfig" : 
            return retryConfig;
        default :
            break;
        }
        return super.get($_field_$);
    }

     /**
      * Returns the previous value as Map.put does. The timeout goes through TypeChecker.anyToInt
      * rather than a cast, and the old long comes back boxed; a non-String URL or a non-MapValue
      * retryConfig throws ClassCastException.
      */
     @SuppressWarnings("unchecked")
	protected Object putValue(Object key, Object value) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "participantURL" : 
            String $_old_val_$2 = participantURL;
            participantURL = (String) value;
            return $_old_val_$2;
        case "timeoutInMillis" : 
            long $_old_val_$3 = timeoutInMillis;
            timeoutInMillis = TypeChecker.anyToInt(value);
            return $_old_val_$3;
        case "retryConfig" : 
            MapValue<String, Object> $_old_val_$5 = retryConfig;
            retryConfig = (MapValue<String,Object>)value;
            return $_old_val_$5;
        default :
            break;
        }
        return super.putValue((K) $_field_$, (V) value);
    }

     /**
      * A new LinkedHashSet lists participantURL, timeoutInMillis and retryConfig in that order,
      * then superclass entries; editing these entries does not write back to the fields.
      */
     public Set entrySet() {
        Set entrySet = new LinkedHashSet();
        entrySet.add(new AbstractMap.SimpleEntry("participantURL", this.participantURL));
        entrySet.add(new AbstractMap.SimpleEntry("timeoutInMillis", this.timeoutInMillis));
        entrySet.add(new AbstractMap.SimpleEntry("retryConfig", this.retryConfig));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

     /**
      * All three field keys report true even when the URL or retryConfig is null.
      */
     public boolean containsKey(Object key) {
        String $_field_$ = (String) key;
        switch($_field_$) {
        case "participantURL" : 
            return true;
        case "timeoutInMillis" : 
            return true;
        case "retryConfig" : 
            return true;
        default :
            break;
        }
        return super.containsKey(key);
    }

     /**
      * Same order as entrySet, with the timeout boxed; duplicate values are kept.
      */
     public Collection values() {
        List values = new ArrayList();
        values.add(this.participantURL);
        values.add(this.timeoutInMillis);
        values.add(this.retryConfig);
        values.addAll(super.values());
        return values;
    }

     /**
      * Always counts the three field slots, so a record with no extra entries has size 3.
      */
     public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

     /**
      * Refused with UnsupportedOperationException, like remove, so the three keys stay present.
      */
     public void clear() {
        throw new UnsupportedOperationException();
    }

     public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

     /**
      * Field keys come first, and any equal superclass key is dropped by the set before the copy
      * into a String array.
      */
     public Object[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        keys.add("participantURL");
        keys.add("timeoutInMillis");
        keys.add("retryConfig");
        keys.addAll(super.keySet());
        return keys.toArray(new String[keys.size()]);
    }

     /**
      * Sets only the type; the defaults and nested record are written later by $init.
      */
     public $value$Participant2pcClientConfig(BType type) {
        super(type);
    }

     public static void $init(Strand strand, MapValue $ballerina_self$){
        Participant2pcClientConfig__init_(strand, $ballerina_self$);
     }
}
