/*
 * Calls the cleanup timer's onTrigger directly against transactions placed straight into the
 * module's maps. Stale transactions, dated 121 seconds before the class loaded, are ended and
 * removed, while freshly made ones stay. Both tests share one started coordinator and the same
 * maps.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CleanupTest {
    /**
     * 121000 ms is just over two minutes. Transactions made in a test without setting createdTime
     * keep their own creation time and count as young.
     */
    private static final long STALE = System.currentTimeMillis() - 121000L;

    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    @Test
    void theTimerEndsAndRemovesStaleTransactionsOnly() {
        ObjectValue staleAborted = Coordinator.initiated("t-aborted");
        staleAborted.set("state", "aborted");
        staleAborted.set("createdTime", STALE);
        ObjectValue staleParticipated = Coordinator.participated("t-remote", "b1");
        staleParticipated.set("createdTime", STALE);
        ObjectValue young = Coordinator.initiated("t-young");
        ObjectValue youngParticipated = Coordinator.participated("t-young", "b1");

        // Calling onTrigger directly avoids waiting for the 60-second interval; a null result
        // means it returned no error.
        assertNull(___init.scheduleTimer.call(Coordinator.strand(), "onTrigger"));

        assertFalse(___init.initiatedTransactions.containsKey("t-aborted"));
        assertEquals("aborted", staleAborted.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t-remote:b1"));
        assertEquals("aborted", staleParticipated.get("state"));
        assertEquals(young, ___init.initiatedTransactions.get("t-young"));
        assertEquals(youngParticipated, ___init.participatedTransactions.get("t-young:b1"));
    }

    @Test
    void theTimerCommitsAStaleInitiatedTransaction() {
        ObjectValue txn = Coordinator.initiated("t-auto");
        ObjectValue participated = Coordinator.participated("t-auto", "b2");
        // The participant's protocol URL is this coordinator's participant 2PC service for block
        // b2. Committing t-auto therefore reaches the participated entry "t-auto:b2" over HTTP.
        ObjectValue participant = Coordinator.object("RemoteParticipant", "p1", true, "t-auto", true,
                Coordinator.protocols("durable", "b2"), true);
        ((MapValue) txn.get("participants")).put("p1", participant);
        txn.set("createdTime", STALE);

        assertNull(___init.scheduleTimer.call(Coordinator.strand(), "onTrigger"));

        assertEquals("committed", txn.get("state"));
        assertEquals("committed", participated.get("state"));
        assertFalse(___init.initiatedTransactions.containsKey("t-auto"));
        assertFalse(___init.participatedTransactions.containsKey("t-auto:b2"));
    }
}
