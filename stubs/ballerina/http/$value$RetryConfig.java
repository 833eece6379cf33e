package ballerina.http;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the RetryConfig record of the module ballerina/http, which no registry
 * serves: a map whose default count and intervalInMillis are 0.
 */
public class $value$RetryConfig extends MapValueImpl<String, Object> {
    public $value$RetryConfig(BType type) {
        super(type);
    }

    /** Stores the defaults of the fields. */
    public static void $init(Strand strand, MapValue self) {
        MapUtils.handleMapStore(self, "count", 0L);
        MapUtils.handleMapStore(self, "intervalInMillis", 0L);
    }
}
