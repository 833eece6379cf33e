/*
 * Covers registering a participant with a transaction this coordinator initiated. It does so
 * through the module's initiator client and by posting raw JSON to the register resource. It
 * checks the reply and the participant stored under the transaction. It also checks the 400
 * answers for a duplicate participant, an unknown protocol and an unknown transaction, and the
 * error when nothing listens.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.http.HttpResponse;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegisterTest {
    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    @SuppressWarnings("unchecked")
    private static ObjectValue initiatorClient(String registerAtURL) {
        // The config record holds the URL the client posts the registration to.
        MapValue config = Coordinator.values().createRecordValue("InitiatorClientConfig");
        config.put("registerAtURL", registerAtURL);
        return Coordinator.object("InitiatorClientEP", config, true);
    }

    private static Object register(String transactionId, String transactionBlockId, ArrayValue protocols) {
        // For block "b1" the URL ends in "/balcoordinator/initiator/b1/register", the initiator
        // base path followed by the "/{transactionBlockId}/register" pattern.
        return initiatorClient(Coordinator.url("/balcoordinator/initiator/" + transactionBlockId + "/register"))
                .call(Coordinator.strand(), "register", transactionId, true, transactionBlockId, true, protocols, true);
    }

    @Test
    void aParticipantRegistersThroughTheInitiatorClient() {
        ObjectValue txn = Coordinator.initiated("t1");
        MapValue regRes = (MapValue) register("t1", "b1", Coordinator.protocols("durable", "b1"));

        assertEquals("t1", regRes.get("transactionId"));
        // The reply lists the coordinator's protocol for the participant. For "b1" its URL is the
        // initiator 2PC path "/balcoordinator/initiator/2pc/b1" on this coordinator.
        MapValue coordinatorProtocol = (MapValue) ((ArrayValue) regRes.get("coordinatorProtocols")).get(0);
        assertEquals("durable", coordinatorProtocol.get("name"));
        assertEquals(Coordinator.url("/balcoordinator/initiator/2pc/b1"), coordinatorProtocol.get("url"));
        // The client registers under localParticipantId joined to the block id with a colon, and
        // that string is the key in the transaction's participants map.
        ObjectValue participant = (ObjectValue) ((MapValue) txn.get("participants"))
                .get(___init.localParticipantId + ":b1");
        assertEquals("t1", participant.get("transactionId"));
    }

    @Test
    void registrationFailuresComeBackAsErrors() throws Exception {
        ErrorValue unknown = (ErrorValue) register("t-unknown", "b1", Coordinator.protocols("durable", "b1"));
        // "t-unknown" was never initiated, so the service answers 400. The client turns that into
        // an error whose reason names the transaction and the code.
        assertEquals("Registration for transaction: t-unknown failed response code: 400", unknown.getReason());

        int closedPort;
        // Binding and closing a socket gives a port with no listener behind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Object unreachable = initiatorClient("http://127.0.0.1:" + closedPort + "/register").call(
                Coordinator.strand(), "register", "t1", true, "b1", true, Coordinator.protocols("durable", "b1"), true);
        assertInstanceOf(ErrorValue.class, unreachable);
    }

    @Test
    void theRegisterServiceRefusesBadRegistrations() throws Exception {
        Coordinator.initiated("t2");
        // One template with %s for the protocol name. The ids are swapped with replace to vary the
        // participant and the transaction.
        String registration = "{\"transactionId\":\"t2\",\"participantId\":\"p1\",\"participantProtocols\":"
                + "[{\"name\":\"%s\",\"url\":\"http://127.0.0.1/p\"}]}";
        assertEquals(200, Coordinator.post("/balcoordinator/initiator/b2/register",
                String.format(registration, "volatile")).statusCode());

        HttpResponse<String> again = Coordinator.post("/balcoordinator/initiator/b2/register",
                String.format(registration, "volatile"));
        // Registering participant p1 a second time for t2 is refused, and the body says so.
        assertEquals(400, again.statusCode());
        assertTrue(again.body().contains("already registered"), again.body());

        HttpResponse<String> unknownProtocol = Coordinator.post("/balcoordinator/initiator/b2/register",
                String.format(registration.replace("p1", "p2"), "telepathy"));
        assertEquals(400, unknownProtocol.statusCode());
        assertTrue(unknownProtocol.body().contains("does not offer"), unknownProtocol.body());

        HttpResponse<String> unknownTransaction = Coordinator.post("/balcoordinator/initiator/b2/register",
                String.format(registration.replace("t2", "t3"), "durable"));
        assertEquals(400, unknownTransaction.statusCode());
        assertTrue(unknownTransaction.body().contains("Transaction-Unknown: transaction t3"), unknownTransaction.body());
    }
}
