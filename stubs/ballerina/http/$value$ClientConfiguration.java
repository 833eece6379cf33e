package ballerina.http;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the ClientConfiguration record of the module ballerina/http, which no registry
 * serves: a map whose default timeoutInMillis is 60000.
 */
public class $value$ClientConfiguration extends MapValueImpl<String, Object> {
    public $value$ClientConfiguration(BType type) {
        super(type);
    }

    /** Stores the defaults of the fields. */
    public static void $init(Strand strand, MapValue self) {
        MapUtils.handleMapStore(self, "timeoutInMillis", 60000L);
    }
}
