package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Function;

import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Runs this module as main does, on loopback, and makes its records and objects through the value
 * creator that the module registers. Each test class runs in a JVM of its own.
 */
final class Coordinator {
    /**
     * Read and set only inside the synchronized start(), and set only after both module steps have
     * returned null.
     */
    private static boolean started;

    static synchronized void start() {
        if (!started) {
            // Configuration is set before init runs, because init reads the coordinator settings.
            LaunchUtils.initConfigurations(new String[]{"--b7a.transactions.coordinator.host=127.0.0.1"});
            assertNull(run(___init::$lambda$$moduleInit$));
            assertNull(run(___init::$lambda$$moduleStart$));
            started = true;
        }
    }

    /** Runs a module function on a scheduler, as main does; a panic fails the test. */
    static Object run(Function<Object[], Object> function) {
        // A fresh scheduler for each call. The result is read right after start() returns, so the
        // code relies on start() running the scheduled work to its end.
        Scheduler scheduler = new Scheduler(false);
        // A one-slot argument array for the function, with no strand or callback passed, and any
        // as the return type.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue<>(function, null), null,
                BTypes.typeAny);
        scheduler.start();
        assertNull(future.panic);
        return future.result;
    }

    /**
     * A strand on a scheduler that is never started, used to carry calls made directly on module
     * objects.
     */
    static Strand strand() {
        return new Strand(new Scheduler(false));
    }

    static ValueCreator values() {
        // Looks the creator up by the module's org and name, with an empty version.
        return ValueCreator.getValueCreator(new BPackage("ballerina", "transactions", ""));
    }

    static ObjectValue object(String typeName, Object... args) {
        // args are value/flag pairs in the order of the type's init parameters.
        return values().createObjectValue(typeName, new Scheduler(false), null, null, args);
    }

    /** A transaction of this coordinator's, kept where the services look for it. */
    @SuppressWarnings("unchecked")
    static ObjectValue initiated(String transactionId) {
        // Block id "b0" and coordination type "2pc". The map key is the transaction id alone.
        ObjectValue txn = object("TwoPhaseCommitTransaction", transactionId, true, "b0", true, "2pc", true);
        ___init.initiatedTransactions.put(transactionId, txn);
        return txn;
    }

    @SuppressWarnings("unchecked")
    static ObjectValue participated(String transactionId, String transactionBlockId) {
        ObjectValue txn = object("TwoPhaseCommitTransaction", transactionId, true, transactionBlockId, true, "2pc",
                true);
        // For "t1" and "b1" the key is "t1:b1", the key the tests check after commits and aborts.
        ___init.participatedTransactions.put(transactionId + ":" + transactionBlockId, txn);
        return txn;
    }

    static String url(String path) {
        return "http://127.0.0.1:" + ___init.coordinatorPort + path;
    }

    /** The protocols of a participant whose 2PC service for the block is this coordinator's. */
    static ArrayValue protocols(String name, String transactionBlockId) {
        return protocolsAt(name, url("/balcoordinator/participant/2pc/" + transactionBlockId));
    }

    @SuppressWarnings("unchecked")
    static ArrayValue protocolsAt(String name, String protocolUrl) {
        MapValue protocol = values().createRecordValue("RemoteProtocol");
        protocol.put("name", name);
        protocol.put("url", protocolUrl);
        // An open-ended array typed to the module's RemoteProtocol record, holding the single
        // protocol at index 0.
        ArrayValue protocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L);
        protocols.add(0L, protocol);
        return protocols;
    }

    static HttpResponse<String> post(String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url(path)))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build();
        // Uses a new client for each call and reads the body as a string. A failed connection
        // surfaces as an exception from send.
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}
