/*
 * Drives the participant 2PC service through the module's own client, pointed at this
 * coordinator's service for block b1. It checks the answers and their effect on the participated
 * transactions. Prepare and notify look a transaction up by its id and the client's block, so each
 * test first puts "tN:b1" into the map.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Participant2pcTest {
    /**
     * Shared by all tests; built in start() once the coordinator has a port.
     */
    private static ObjectValue client;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void start() {
        Coordinator.start();
        MapValue config = Coordinator.values().createRecordValue("Participant2pcClientConfig");
        config.put("participantURL", Coordinator.url("/balcoordinator/participant/2pc/b1"));
        client = Coordinator.object("Participant2pcClientEP", config, true);
    }

    private static Object prepare(String transactionId) {
        // Arguments as value/flag pairs, as for every module call here.
        return client.call(Coordinator.strand(), "prepare", transactionId, true);
    }

    private static Object notify(String transactionId, String message) {
        return client.call(Coordinator.strand(), "notify", transactionId, true, message, true);
    }

    private static String reason(Object error) {
        // Refusals come back as error values whose reason carries the checked text.
        return ((ErrorValue) error).getReason();
    }

    @Test
    void prepareAnswersForKnownTransactionsOnly() {
        assertEquals("Transaction-Unknown", reason(prepare("t-unknown")));

        ObjectValue active = Coordinator.participated("t1", "b1");
        assertEquals("Prepared", prepare("t1"));
        assertEquals("prepared", active.get("state"));

        // A transaction marked for abortion answers prepare with "Aborted" and is removed from the
        // map at once.
        Coordinator.participated("t2", "b1").call(Coordinator.strand(), "markForAbortion");
        assertEquals("Aborted", prepare("t2"));
        assertFalse(___init.participatedTransactions.containsKey("t2:b1"));
    }

    @Test
    void commitNeedsAPreparedTransaction() {
        ObjectValue txn = Coordinator.participated("t3", "b1");
        // Commit before prepare is refused, and the entry stays. After a real commit the entry is
        // gone, so a second commit finds an unknown transaction.
        assertEquals("Not-Prepared", reason(notify("t3", "commit")));
        assertTrue(___init.participatedTransactions.containsKey("t3:b1"));

        assertEquals("Prepared", prepare("t3"));
        assertEquals("Committed", notify("t3", "commit"));
        assertEquals("committed", txn.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t3:b1"));
        assertEquals("Transaction-Unknown", reason(notify("t3", "commit")));
    }

    @Test
    void abortEndsTheTransactionAndOtherCommandsAreRefused() {
        ObjectValue txn = Coordinator.participated("t4", "b1");
        // An unknown command is refused with its name in the reason, and the transaction stays, so
        // the abort that follows still finds it.
        assertEquals("Invalid protocol action: rollback", reason(notify("t4", "rollback")));
        assertEquals("Aborted", notify("t4", "abort"));
        assertEquals("aborted", txn.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t4:b1"));
    }
}
