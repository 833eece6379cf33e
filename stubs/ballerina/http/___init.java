package ballerina.http;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Stand-in for the ___init class of the module ballerina/http, which no registry serves: it takes
 * the place of that module's init class so the transactions module compiles and runs. Its init,
 * start and stop do nothing; it holds the types of the objects and records that the code uses.
 */
public class ___init {
    public static final BType $type$Client = objectType("Client");
    public static final BType $type$Request = objectType("Request");
    public static final BType $type$Response = objectType("Response");
    public static final BType $type$Caller = objectType("Caller");
    public static final BType $type$Listener = objectType("Listener");
    public static final BType $type$ClientConfiguration = recordType("ClientConfiguration");
    public static final BType $type$RetryConfig = recordType("RetryConfig");
    public static final BType $type$HttpServiceConfig = recordType("HttpServiceConfig");
    public static final BType $type$HttpResourceConfig = recordType("HttpResourceConfig");
    public static final BType $type$HttpParamOrderConfig = recordType("HttpParamOrderConfig");

    public static Object ballerina_http__init_(Strand strand) { return null; }
    public static Object ballerina_http__start_(Strand strand) { return null; }
    public static Object ballerina_http__stop_(Strand strand) { return null; }

    private static BObjectType objectType(String name) {
        return new BObjectType(name, new BPackage("ballerina", "http", ""), 0);
    }

    /**
     * These records declare no fields and take any anydata field, unlike the http module's
     * records, which declare typed fields.
     */
    private static BRecordType recordType(String name) {
        BPackage pkg = new BPackage("ballerina", "http", "");
        BRecordType type = new BRecordType(name, pkg, 0, false, 0);
        type.restFieldType = BTypes.typeAnydata;
        return type;
    }
}
