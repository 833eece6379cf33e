/*
 * Runs the initiator's twoPhaseCommit and abortInitiatorTransaction on transactions in the
 * module's maps. Participants are either registered over HTTP or joined by hand as local or
 * remote. Remote participants point at this coordinator's participant 2PC service, so prepare and
 * notify reach participated transactions in the same JVM. The cases cover a commit, aborts caused
 * by an aborted or unknown participant, and a volatile failure that leaves durable work untouched.
 * They also cover a mixed outcome, a hazard when an abort cannot be delivered, and removing a
 * participant twice.
 */
package ballerina.transactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TwoPhaseCommitTest {
    @BeforeAll
    static void start() {
        Coordinator.start();
    }

    @SuppressWarnings("unchecked")
    private static void join(ObjectValue txn, String participantId, ObjectValue participant) {
        ((MapValue) txn.get("participants")).put(participantId, participant);
    }

    @SuppressWarnings("unchecked")
    private static ObjectValue local(String participantId, ObjectValue participatedTxn, String protocolName) {
        // A local protocol record carries only a name, with no URL.
        MapValue protocol = Coordinator.values().createRecordValue("LocalProtocol");
        protocol.put("name", protocolName);
        ArrayValue protocols = new ArrayValueImpl(new BArrayType(___init.$type$LocalProtocol, -1), -1L);
        protocols.add(0L, protocol);
        // The local participant holds the participated transaction object itself, so prepare and
        // notify act on it without HTTP.
        return Coordinator.object("LocalParticipant", participantId, true, participatedTxn, true, protocols, true);
    }

    private static ObjectValue remote(String participantId, String transactionId, ArrayValue protocols) {
        // A remote participant carries only the transaction id and its protocol URLs.
        return Coordinator.object("RemoteParticipant", participantId, true, transactionId, true, protocols, true);
    }

    private static Object twoPhaseCommit(ObjectValue txn) {
        return txn.call(Coordinator.strand(), "twoPhaseCommit");
    }

    @Test
    @SuppressWarnings("unchecked")
    void aRegisteredParticipantCommits() {
        ObjectValue txn = Coordinator.initiated("t1");
        ObjectValue participated = Coordinator.participated("t1", "b1");
        MapValue config = Coordinator.values().createRecordValue("InitiatorClientConfig");
        config.put("registerAtURL", Coordinator.url("/balcoordinator/initiator/b1/register"));
        // Registering through the client adds the participant to t1's map, the way the register
        // resource does.
        Object regRes = Coordinator.object("InitiatorClientEP", config, true).call(Coordinator.strand(), "register",
                "t1", true, "b1", true, Coordinator.protocols("durable", "b1"), true);
        assertEquals("t1", ((MapValue) regRes).get("transactionId"));

        // Prepare and then commit reach "t1:b1" over HTTP. The outcome, both states and the
        // removed entry all show the commit.
        assertEquals("committed", twoPhaseCommit(txn));
        assertEquals("committed", txn.get("state"));
        assertEquals("committed", participated.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t1:b1"));
    }

    @Test
    void anAbortedOrUnknownParticipantAbortsTheOthers() {
        ObjectValue txn = Coordinator.initiated("t2");
        ObjectValue prepared = Coordinator.participated("t2", "b1");
        // b1 will prepare, b2 will answer Aborted, and b3 has no participated entry, so it is
        // unknown.
        Coordinator.participated("t2", "b2").call(Coordinator.strand(), "markForAbortion");
        join(txn, "p1", remote("p1", "t2", Coordinator.protocols("durable", "b1")));
        join(txn, "p2", remote("p2", "t2", Coordinator.protocols("durable", "b2")));
        join(txn, "p3", remote("p3", "t2", Coordinator.protocols("durable", "b3")));

        // An aborted or unknown answer makes the outcome "aborted", and the prepared b1 is then
        // told to abort.
        assertEquals("aborted", twoPhaseCommit(txn));
        assertEquals("aborted", txn.get("state"));
        assertEquals("aborted", prepared.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t2:b1"));
    }

    @Test
    void aLocalParticipantCommits() {
        ObjectValue txn = Coordinator.initiated("t3");
        ObjectValue participated = Coordinator.participated("t3", "b1");
        join(txn, "p1", local("p1", participated, "durable"));

        assertEquals("committed", twoPhaseCommit(txn));
        assertEquals("committed", participated.get("state"));
        assertFalse(___init.participatedTransactions.containsKey("t3:b1"));
    }

    @Test
    void aFailedVolatilePrepareAbortsTheVolatileParticipantsOnly() {
        ObjectValue txn = Coordinator.initiated("t4");
        ObjectValue volatileTxn = Coordinator.participated("t4", "b1");
        // Marked for abortion, this volatile participant fails its prepare.
        volatileTxn.call(Coordinator.strand(), "markForAbortion");
        ObjectValue durableTxn = Coordinator.participated("t4", "b2");
        join(txn, "p1", local("p1", volatileTxn, "volatile"));
        join(txn, "p2", local("p2", durableTxn, "durable"));

        assertEquals("aborted", twoPhaseCommit(txn));
        // The durable participant's transaction is still "active", so it was neither prepared nor
        // notified.
        assertEquals("active", durableTxn.get("state"));
    }

    @Test
    void anAlreadyCommittedParticipantMakesTheAbortMixed() {
        ObjectValue txn = Coordinator.initiated("t5");
        ObjectValue committed = Coordinator.participated("t5", "b1");
        // Setting the state directly makes this participant look already committed. With the other
        // one aborting, the outcome is "mixed" rather than "aborted".
        committed.set("state", "committed");
        ObjectValue aborted = Coordinator.participated("t5", "b2");
        aborted.call(Coordinator.strand(), "markForAbortion");
        join(txn, "p1", local("p1", committed, "durable"));
        join(txn, "p2", local("p2", aborted, "durable"));

        assertEquals("mixed", twoPhaseCommit(txn));
        assertEquals("aborted", txn.get("state"));
    }

    @Test
    void theInitiatorAbortsAndAFailedNotifyIsAHazard() throws Exception {
        ObjectValue txn = Coordinator.initiated("t6");
        ObjectValue participated = Coordinator.participated("t6", "b1");
        join(txn, "p1", local("p1", participated, "durable"));
        // The initiator's own abort notifies the local participant, and the call returns
        // "aborted".
        assertEquals("aborted", txn.call(Coordinator.strand(), "abortInitiatorTransaction"));
        assertEquals("aborted", participated.get("state"));

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ObjectValue unreachable = Coordinator.initiated("t7");
        // protocolsAt takes a full URL, and nothing listens on this one. The abort notification
        // cannot be delivered, and the result is an error with reason "hazard".
        join(unreachable, "p1", remote("p1", "t7", Coordinator.protocolsAt("durable", "http://127.0.0.1:" + closedPort)));
        Object hazard = unreachable.call(Coordinator.strand(), "abortInitiatorTransaction");
        assertEquals("hazard", ((ErrorValue) hazard).getReason());
    }

    @Test
    void removingAParticipantThatIsNotThereSaysSo() {
        ObjectValue txn = Coordinator.initiated("t8");
        join(txn, "p1", local("p1", Coordinator.participated("t8", "b1"), "durable"));
        // Two value/flag pairs: the participant id and the message.
        txn.call(Coordinator.strand(), "removeParticipant", "p1", true, "p1 is gone", true);
        assertFalse(((MapValue) txn.get("participants")).containsKey("p1"));

        // The second removal finds no p1 and prints the message to standard error. It is captured
        // here, and the finally block restores the stream even if the call throws.
        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        try {
            txn.call(Coordinator.strand(), "removeParticipant", "p1", true, "p1 is gone", true);
        } finally {
            System.setErr(stderr);
        }
        assertEquals("p1 is gone", printed.toString().trim());
    }
}
