package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the HttpParamOrderConfig record of the module ballerina/http, which no registry
 * serves: a map with no defaults.
 */
public class $value$HttpParamOrderConfig extends MapValueImpl<String, Object> {
    public $value$HttpParamOrderConfig(BType type) {
        super(type);
    }

    /** Stores the defaults of the fields. */
    public static void $init(Strand strand, MapValue self) {
    }
}
