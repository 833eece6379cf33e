/*
 * Only init and post are served; get, put and the library Client's other methods throw. post
 * always sends the request's JSON payload as application/json, so a request with no JSON payload
 * gives the error from getJsonPayload where the library client would send its text, XML or bytes.
 */
package ballerina.http;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the Client object of the module ballerina/http, which no registry serves: it POSTs
 * a request's JSON payload to its base URL plus a path with the JDK's HttpClient, with the
 * configured timeout, and tries again after a transport failure as its retryConfig says.
 */
public class $value$Client extends AbstractObjectValue {
    private String url;
    private long timeoutInMillis;
    private long retryCount;
    private long retryIntervalInMillis;
    private HttpClient httpClient;

    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                return init((String) args[0], (MapValue<?, ?>) args[2]);
            case "post":
                return post(strand, (String) args[0], (ObjectValue) args[2]);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    private Object init(String url, MapValue<?, ?> config) {
        this.url = url;
        if (config != null && config.get("timeoutInMillis") != null) {
            timeoutInMillis = TypeChecker.anyToInt(config.get("timeoutInMillis"));
        }
        MapValue<?, ?> retryConfig = config == null ? null : (MapValue<?, ?>) config.get("retryConfig");
        if (retryConfig != null) {
            retryCount = TypeChecker.anyToInt(retryConfig.get("count"));
            retryIntervalInMillis = TypeChecker.anyToInt(retryConfig.get("intervalInMillis"));
        }
        HttpClient.Builder builder = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1);
        if (timeoutInMillis > 0) {
            builder.connectTimeout(Duration.ofMillis(timeoutInMillis));
        }
        httpClient = builder.build();
        return null;
    }

    /** Gives a Response with the status code and body text, or an error saying what failed. */
    private Object post(Strand strand, String path, ObjectValue request) {
        Object payload = request.call(strand, "getJsonPayload");
        if (payload instanceof ErrorValue) {
            return payload;
        }
        HttpRequest httpRequest;
        try {
            HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(url + path))
                    .header("Content-Type", "application/json")
                    .POST(HttpRequest.BodyPublishers.ofString(JsonPayload.toJsonString(payload)));
            if (timeoutInMillis > 0) {
                builder.timeout(Duration.ofMillis(timeoutInMillis));
            }
            httpRequest = builder.build();
        } catch (IllegalArgumentException e) {
            return BallerinaErrors.createError("Invalid URL " + url + path + ": " + e.getMessage());
        }
        for (long attempt = 0; ; attempt++) {
            try {
                HttpResponse<String> response = httpClient.send(httpRequest,
                        HttpResponse.BodyHandlers.ofString());
                return new $value$Response((BObjectType) ___init.$type$Response, response.statusCode(),
                        response.body());
            } catch (IOException e) {
                if (attempt >= retryCount) {
                    return BallerinaErrors.createError(failure(e, url + path));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return BallerinaErrors.createError("Interrupted while posting to " + url + path);
            }
            try {
                // The wait stays at intervalInMillis before every try. The library retry config
                // also has backOffFactor and maxWaitIntervalInMillis to grow it, and statusCodes
                // to retry on, all of which this stub ignores.
                Thread.sleep(retryIntervalInMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return BallerinaErrors.createError("Interrupted while posting to " + url + path);
            }
        }
    }

    private static String failure(IOException e, String target) {
        if (e instanceof ConnectException) {
            return "Connection refused to " + target;
        }
        String reason = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
        return "Failed to post to " + target + ": " + reason;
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
