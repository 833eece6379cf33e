/*
 * Only respond is served, and only with a Response object whose status code and body text are
 * sent. The library Caller also takes strings, JSON and other payloads and offers ok, accepted and
 * more, which throw here.
 */
package ballerina.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the Caller object of the module ballerina/http, which no registry serves: it
 * answers one request that the listener received, once.
 */
public class $value$Caller extends AbstractObjectValue {
    private final HttpExchange exchange;
    private boolean responded;

    $value$Caller(BObjectType type, HttpExchange exchange) {
        super(type);
        this.exchange = exchange;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "respond":
                ObjectValue response = (ObjectValue) args[0];
                long statusCode = TypeChecker.anyToInt(response.get("statusCode"));
                String body = (($value$Response) response).bodyText();
                return send((int) statusCode, body);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    synchronized boolean isResponded() {
        return responded;
    }

    /** Sends the status and JSON body (none when empty); null, or an error when it cannot. */
    synchronized Object send(int statusCode, String body) {
        if (responded) {
            return BallerinaErrors.createError("The request has already been responded to");
        }
        responded = true;
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        try {
            if (bytes.length > 0) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(statusCode, bytes.length > 0 ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return null;
        } catch (IOException e) {
            return BallerinaErrors.createError("Failed to respond: " + e.getMessage());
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
