package ballerina.lang_annotations;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the error detail record of the module ballerina/lang.annotations, which no registry
 * serves: a map whose fields message and cause are both optional.
 */
public class $value$_anonType_builtin_0 extends MapValueImpl<String, Object> {
    public $value$_anonType_builtin_0(BType type) {
        super(type);
    }

    /** Stores nothing: both fields are optional. */
    public static void $init(Strand strand, MapValue self) {
    }
}
