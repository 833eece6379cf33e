/*
 * Checks that records made by name through Coordinator.values() start with their field defaults,
 * that objects made through Coordinator.object start initialised, and that the name Participant
 * fails both as a record and as an object with BLangRuntimeException. Both tests share one
 * Coordinator, started once before them.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValueCreatorTest {
    @BeforeAll
    static void start() {
        // Runs once for the class, before either test, so both tests work against the same started
        // Coordinator.
        Coordinator.start();
    }

    @Test
    void recordsComeWithTheirDefaults() {
        MapValue context = Coordinator.values().createRecordValue("TransactionContext");
        assertEquals("1.0", context.get("contextVersion"));
        assertEquals("", context.get("registerAtURL"));
        MapValue initiatorConfig = Coordinator.values().createRecordValue("InitiatorClientConfig");
        // retryConfig is a nested record, so its default is read from the map it holds; the
        // expected value is 0L because an Integer 0 never equals a Long.
        assertEquals(0L, ((MapValue) initiatorConfig.get("retryConfig")).get("intervalInMillis"));
        assertEquals("", Coordinator.values().createRecordValue("LocalProtocol").get("name"));
        MapValue regReq = Coordinator.values().createRecordValue("RegistrationRequest");
        // An array field defaults to an empty array rather than null, so size() is safe here.
        assertEquals(0, ((ArrayValue) regReq.get("participantProtocols")).size());
        // The same name is tried as an object at the end of the next test.
        assertThrows(BLangRuntimeException.class, () -> Coordinator.values().createRecordValue("Participant"));
    }

    @Test
    void objectsComeInitialised() {
        // Read before the object is built, so a createdTime taken from the clock during
        // construction is at or after it.
        long before = System.currentTimeMillis();
        // Each argument is followed by its flag, true, so three arguments take six slots.
        ObjectValue txn = Coordinator.object("TwoPhaseCommitTransaction", "t1", true, "b1", true, "2pc", true);
        assertEquals("active", txn.get("state"));
        assertEquals(0, ((MapValue) txn.get("participants")).size());
        assertFalse((Boolean) txn.get("isInitiated"));
        assertTrue((Long) txn.get("createdTime") >= before);

        ObjectValue participant = Coordinator.object("LocalParticipant", "p1", true, txn, true,
                Coordinator.protocols("durable", "b1"), true);
        assertEquals(txn, participant.get("participatedTxn"));
        MapValue clientConfig = Coordinator.values().createRecordValue("Participant2pcClientConfig");
        // The config is filled in before it is handed to the client object below.
        clientConfig.put("participantURL", Coordinator.url("/p"));
        ObjectValue client = Coordinator.object("Participant2pcClientEP", clientConfig, true);
        assertInstanceOf(ObjectValue.class, client.get("httpClient"));
        // Participant fails as an object too, as it did as a record above.
        assertThrows(BLangRuntimeException.class, () -> Coordinator.values().createObjectValue("Participant",
                new Scheduler(false), null, null, new Object[0]));
    }
}
