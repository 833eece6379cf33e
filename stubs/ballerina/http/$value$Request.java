package ballerina.http;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/**
 * Stand-in for the Request object of the module ballerina/http, which no registry serves: it
 * holds a JSON payload that was set, or the body text that the listener received.
 */
public class $value$Request extends AbstractObjectValue {
    private Object payload;
    private boolean payloadSet;
    private String bodyText;

    public $value$Request(BObjectType type) {
        super(type);
    }

    /** A request that the listener received, or a response that the client received, with this body. */
    $value$Request(BObjectType type, String bodyText) {
        super(type);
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
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
