package ballerina.http;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Stand-in for the Response object of the module ballerina/http, which no registry serves: like
 * a Request, a JSON payload that was set or the body text that the client received, with a status
 * code (200 unless set).
 */
public class $value$Response extends $value$Request {
    private long statusCode = 200L;

    public $value$Response(BObjectType type) {
        super(type);
    }

    /** A response that the client received with this status and body. */
    $value$Response(BObjectType type, long statusCode, String bodyText) {
        super(type, bodyText);
        this.statusCode = statusCode;
    }

    @Override
    public Object get(String name) {
        switch (name) {
            case "statusCode":
                return statusCode;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public void set(String name, Object value) {
        checkFieldUpdate(name, value);
        switch (name) {
            case "statusCode":
                statusCode = TypeChecker.anyToInt(value);
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
