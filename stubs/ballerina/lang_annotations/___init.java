package ballerina.lang_annotations;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Stand-in for the ___init class of the module ballerina/lang_annotations, which no registry
 * serves: it takes the place of that module's init class so the transactions module compiles and
 * runs. Its init, start and stop do nothing; it holds the type of the error detail record.
 */
public class ___init {
    public static final BType $type$$anonType$builtin$0 = detailType();

    public static Object ballerina_lang_annotations__init_(Strand strand) { return null; }
    public static Object ballerina_lang_annotations__start_(Strand strand) { return null; }
    public static Object ballerina_lang_annotations__stop_(Strand strand) { return null; }

    /** The error detail record: optional message and cause, other anydata fields allowed. */
    private static BRecordType detailType() {
        BPackage pkg = new BPackage("ballerina", "lang.annotations", "");
        BRecordType type = new BRecordType("$anonType$builtin$0", pkg, 0, false, 0);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("message", new BField(BTypes.typeString, "message", 0));
        fields.put("cause", new BField(BTypes.typeError, "cause", 0));
        type.setFields(fields);
        type.restFieldType = BTypes.typeAnydata;
        return type;
    }
}
