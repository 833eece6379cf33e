/*
 * Lifecycle calls go by name through call: init stores the port, attach records each resource,
 * start opens the server and gracefulStop closes it. __detach and __immediateStop of the library
 * Listener throw here.
 */
package ballerina.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import ballerina.lang_typedesc.typedesc_lib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Stand-in for the Listener object of the module ballerina/http, which no registry serves: an
 * HttpServer on a port that calls the resource of an attached service whose ServiceConfig base
 * path, ResourceConfig methods and path match a request, on that request's own thread. It passes
 * the Caller, the Request, the path parameters and the JSON body converted to the body
 * parameter's type. No match answers 404, a bad body 400, a resource that fails or does not
 * respond 500.
 */
public class $value$Listener extends AbstractObjectValue {
    private long port;
    private final List<Resource> resources = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** One resource function of an attached service. */
    private static class Resource {
        ObjectValue service;
        AttachedFunction function;
        List<String> methods = new ArrayList<>();
        List<String> path;
        String body;
        MapValue<?, ?> pathParamOrder;
    }

    public $value$Listener(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
                port = TypeChecker.anyToInt(args[0]);
                return null;
            case "__attach":
                attach((ObjectValue) args[0]);
                return null;
            case "__start":
                return start();
            case "__gracefulStop":
                if (server != null) {
                    server.stop(0);
                    executor.shutdownNow();
                    server = null;
                }
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    private synchronized void attach(ObjectValue service) {
        BObjectType type = service.getType();
        MapValue<?, ?> serviceConfig =
                (MapValue<?, ?>) type.getAnnotation("ballerina/http:ServiceConfig");
        String basePath = serviceConfig == null ? "/" : (String) serviceConfig.get("basePath");
        for (AttachedFunction function : type.getAttachedFunctions()) {
            Resource resource = new Resource();
            resource.service = service;
            resource.function = function;
            String path = null;
            MapValue<?, ?> config =
                    (MapValue<?, ?>) function.getAnnotation("ballerina/http:ResourceConfig");
            if (config != null) {
                // Only methods, path and body of ResourceConfig are read; consumes, produces and
                // the other fields the library uses are ignored.
                ArrayValue methods = (ArrayValue) config.get("methods");
                for (int i = 0; methods != null && i < methods.size(); i++) {
                    resource.methods.add((String) methods.get(i));
                }
                path = (String) config.get("path");
                resource.body = (String) config.get("body");
            }
            if (path == null || path.isEmpty()) {
                path = "/" + function.getName();
            }
            resource.path = segments(basePath + "/" + path);
            MapValue<?, ?> paramOrder =
                    (MapValue<?, ?>) function.getAnnotation("ballerina/http:ParamOrderConfig");
            if (paramOrder != null) {
                resource.pathParamOrder = (MapValue<?, ?>) paramOrder.get("pathParamOrder");
            }
            resources.add(resource);
        }
    }

    private synchronized Object start() {
        try {
            server = HttpServer.create(new InetSocketAddress((int) port), 0);
        } catch (IOException e) {
            return BallerinaErrors.createError("failed to start HTTP listener on port " + port + ": "
                    + e.getMessage());
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "http-listener-" + port);
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("started HTTP listener on port " + server.getAddress().getPort());
        return null;
    }

    private void handle(HttpExchange exchange) {
        try {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            List<String> requestPath = segments(exchange.getRequestURI().getPath());
            $value$Caller caller = new $value$Caller((BObjectType) ___init.$type$Caller, exchange);
            for (Resource resource : resources()) {
                Map<String, String> pathParams =
                        match(resource, exchange.getRequestMethod(), requestPath);
                if (pathParams != null) {
                    dispatch(resource, caller, body, pathParams);
                    return;
                }
            }
            caller.send(404, "");
        } catch (IOException | RuntimeException e) {
            System.err.println("error: " + e.getMessage());
        } finally {
            exchange.close();
        }
    }

    private synchronized List<Resource> resources() {
        return new ArrayList<>(resources);
    }

    /** The path parameters when the method and path match the resource, else null. */
    private static Map<String, String> match(Resource resource, String method, List<String> path) {
        // A request whose path matches but whose method does not falls through to 404 here, where
        // the library listener answers 405.
        if (!resource.methods.isEmpty() && !resource.methods.contains(method)) {
            return null;
        }
        if (resource.path.size() != path.size()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < path.size(); i++) {
            String segment = resource.path.get(i);
            if (segment.startsWith("{") && segment.endsWith("}")) {
                params.put(segment.substring(1, segment.length() - 1), path.get(i));
            } else if (!segment.equals(path.get(i))) {
                return null;
            }
        }
        return params;
    }

    private static void dispatch(Resource resource, $value$Caller caller, String body,
            Map<String, String> pathParams) {
        Strand strand = new Strand(new Scheduler(false));
        BType[] paramTypes = resource.function.type.paramTypes;
        Object[] args = new Object[paramTypes.length * 2];
        for (int i = 0; i < paramTypes.length; i++) {
            args[2 * i + 1] = true;
        }
        if (paramTypes.length > 0) {
            args[0] = caller;
        }
        if (paramTypes.length > 1) {
            args[2] = new $value$Request((BObjectType) ___init.$type$Request, body);
        }
        if (resource.pathParamOrder != null) {
            for (Map.Entry<String, String> param : pathParams.entrySet()) {
                Object index = resource.pathParamOrder.get(param.getKey());
                if (index != null) {
                    // Path parameters are always passed as strings, where the library converts
                    // them to the declared int, float or boolean type.
                    args[2 * (int) TypeChecker.anyToInt(index)] = param.getValue();
                }
            }
        }
        if (resource.body != null && !resource.body.isEmpty() && paramTypes.length > 0) {
            BType bodyType = paramTypes[paramTypes.length - 1];
            Object json = JsonPayload.parse(body);
            Object value = json instanceof ErrorValue ? json
                    : typedesc_lib.constructFrom(strand, new TypedescValue(bodyType), true, json, true);
            if (value instanceof ErrorValue) {
                caller.send(400, JsonPayload.toJsonString(((ErrorValue) value).getMessage()));
                return;
            }
            args[2 * (paramTypes.length - 1)] = value;
        }
        try {
            Object result = resource.service.call(strand, resource.function.getName(), args);
            if (result instanceof ErrorValue) {
                System.err.println("error: " + ((ErrorValue) result).getMessage());
            }
        } catch (Throwable e) {
            System.err.println("error: " + e.getMessage());
        }
        if (!caller.isResponded()) {
            caller.send(500, "");
        }
    }

    /** The non-empty segments of a path, so duplicate or missing slashes do not matter. */
    private static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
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
