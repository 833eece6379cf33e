/*
 * Sends two-phase-commit messages to one participant over HTTP. __init builds an HTTP client from
 * the conf record, which carries the URL, the timeout and the retry settings, and it must run
 * before prepare or notify. Each of those fills a PrepareRequest or NotifyRequest record and
 * passes it to post. post converts the record to JSON, posts it under the participant URL and
 * turns the answer into either a message string or an error. conf is kept so that post can name
 * the URL in its error text.
 */
package ballerina.transactions;

import ballerina.http.$value$Client;
import ballerina.http.$value$ClientConfiguration;
import ballerina.http.$value$Request;
import ballerina.http.$value$RetryConfig;
import ballerina.lang_typedesc.typedesc_lib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Client endpoint of a participant's 2PC service: it posts prepare and notify requests to the
 * participant's URL and gives the message of the answer.
 */
public class $value$Participant2pcClientEP extends AbstractObjectValue implements ObjectValue {
    /**
     * Null until __init runs, and post calls it without a check.
     */
    ObjectValue httpClient;
    MapValue conf;

    /**
     * Builds the HTTP client from conf, as InitiatorClientEP.__init does: participantURL,
     * timeoutInMillis and a retryConfig with count and intervalInMillis.
     */
    public Object __init(Strand strand, MapValue conf, boolean confFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stored first so post can later name the participant URL in an error.
        this.conf = conf;
        MapValue clientConfig = new $value$ClientConfiguration(ballerina.http.___init.$type$ClientConfiguration);
        $value$ClientConfiguration.$init(strand, clientConfig);
        // anyToInt converts the configured value to an integer before it is stored.
        MapUtils.handleMapStore(clientConfig, "timeoutInMillis", TypeChecker.anyToInt(conf.get("timeoutInMillis")));
        MapValue retryConfig = new $value$RetryConfig(ballerina.http.___init.$type$RetryConfig);
        $value$RetryConfig.$init(strand, retryConfig);
        // conf must carry a retryConfig map; the cast and the get calls below assume it is
        // present.
        MapValue confRetryConfig = (MapValue) conf.get("retryConfig");
        MapUtils.handleMapStore(retryConfig, "count", TypeChecker.anyToInt(confRetryConfig.get("count")));
        MapUtils.handleMapStore(retryConfig, "intervalInMillis",
                TypeChecker.anyToInt(confRetryConfig.get("intervalInMillis")));
        MapUtils.handleMapStore(clientConfig, "retryConfig", retryConfig);
        ObjectValue client = new $value$Client((BObjectType) ballerina.http.___init.$type$Client);
        // The participant URL is the client's base, so post's path is appended to it.
        client.call(strand, "$__init$", conf.get("participantURL"), true, clientConfig, true);
        this.httpClient = client;
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object prepare(Strand strand, String transactionId, boolean transactionIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue prepareReq = new $value$PrepareRequest<>(___init.$type$PrepareRequest);
        $value$PrepareRequest.$init(strand, prepareReq);
        MapUtils.handleMapStore(prepareReq, "transactionId", transactionId);
        // The record goes out at participantURL followed by /prepare.
        return post(strand, "/prepare", prepareReq);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object notify(Strand strand, String transactionId, boolean transactionIdFlag, String message,
            boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue notifyReq = new $value$NotifyRequest<>(___init.$type$NotifyRequest);
        $value$NotifyRequest.$init(strand, notifyReq);
        MapUtils.handleMapStore(notifyReq, "transactionId", transactionId);
        // The action text travels as the request's message beside the transaction id.
        MapUtils.handleMapStore(notifyReq, "message", message);
        return post(strand, "/notify", notifyReq);
    }

    /**
     * Posts the record as JSON to participantURL + path. Status 200 gives the answer's message;
     * any other status an error whose message is the answer's message, or names the status; a
     * transport failure its error.
     */
    private Object post(Strand strand, String path, MapValue payload) {
        // A record that cannot become JSON returns that error, and nothing is sent.
        Object json = typedesc_lib.constructFrom(strand, new TypedescValue(new BTypedescType(BTypes.typeJSON)), true,
                payload, true);
        if (json instanceof ErrorValue) {
            return json;
        }
        ObjectValue request = new $value$Request((BObjectType) ballerina.http.___init.$type$Request);
        request.call(strand, "$__init$");
        // The second argument is left unset: null, with its flag false.
        request.call(strand, "setJsonPayload", json, true, null, false);
        Object result = httpClient.call(strand, "post", path, true, request, true);
        // A transport failure is returned as is, with no status to inspect.
        if (result instanceof ErrorValue) {
            return result;
        }
        ObjectValue response = (ObjectValue) result;
        long statusCode = TypeChecker.anyToInt(response.get("statusCode"));
        // A body that is not a JSON map, such as an error from getJsonPayload, leaves message nil.
        Object body = response.call(strand, "getJsonPayload");
        Object message = body instanceof MapValue ? ((MapValue) body).get("message") : null;
        // Success needs both status 200 and a string message; a 200 without one falls through to
        // the error below.
        if (statusCode == 200L && message instanceof String) {
            return message;
        }
        // errorMessage is tried only when message is absent; a message that is present but not a
        // string skips it, and the status text is used.
        if (message == null && body instanceof MapValue) {
            message = ((MapValue) body).get("errorMessage");
        }
        // For example, status 500 with the body {errorMessage: "x"} gives an error "x", and status
        // 404 with no JSON body gives "Request to <url>/prepare failed with status code: 404".
        return BallerinaErrors.createError(message instanceof String ? (String) message
                : "Request to " + conf.get("participantURL") + path + " failed with status code: " + statusCode);
    }

    public $value$Participant2pcClientEP(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method call by name. Arguments come as value and flag pairs in parameter order.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
            case "__init":
                // The runtime's $__init$ name and the plain name both reach __init.
                return __init(strand, (MapValue) args[0], (Boolean) args[1]);
            case "prepare":
                return prepare(strand, (String) args[0], (Boolean) args[1]);
            case "notify":
                return notify(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "httpClient":
                return httpClient;
            case "conf":
                return conf;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object fieldValue) {
        // checkFieldUpdate runs before the switch, so an error it raises leaves both fields
        // unchanged.
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "httpClient":
                httpClient = (ObjectValue) fieldValue;
                return;
            case "conf":
                conf = (MapValue) fieldValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
