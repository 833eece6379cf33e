package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/**
 * Stand-in for the Response object of the module ballerina/http, which no registry serves: a
 * status code (200 unless set) and a JSON payload that was set, or the body text that the client
 * received.
 */
public class $value$Response extends AbstractObjectValue {
    private long statusCode = 200L;
    private Object payload;
    private boolean payloadSet;
    private String bodyText;

    public $value$Response(BObjectType type) {
        super(type);
    }

    /** A response that the client received with this status and body. */
    $value$Response(BObjectType type, long statusCode, String bodyText) {
        super(type);
        this.statusCode = statusCode;
        this.bodyText = bodyText;
    }

    /** The body to send: the payload as JSON text, the received text, or "" when there is none. */
    String bodyText() {
        if (payloadSet) {
            return JsonPayload.toJsonString(payload);
        }
        return bodyText == null ? "" : bodyText;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return null;
            case "setJsonPayload":
                payload = args[0];
                payloadSet = true;
                bodyText = null;
                return null;
            case "getJsonPayload":
                if (bodyText != null) {
                    return JsonPayload.parse(bodyText);
                }
                return payloadSet ? payload : BallerinaErrors.createError("No JSON payload");
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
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
