package ballerina.http;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the HttpResourceConfig record of the module ballerina/http, which no registry
 * serves: a map whose default path and body are empty and methods an empty array.
 */
public class $value$HttpResourceConfig extends MapValueImpl<String, Object> {
    public $value$HttpResourceConfig(BType type) {
        super(type);
    }

    /** Stores the defaults of the fields. */
    public static void $init(Strand strand, MapValue self) {
        MapUtils.handleMapStore(self, "path", "");
        MapUtils.handleMapStore(self, "body", "");
        MapUtils.handleMapStore(self, "methods",
                new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1));
    }
}
