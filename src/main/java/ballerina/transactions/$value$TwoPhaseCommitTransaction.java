package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Object value of a transaction that this coordinator initiated or takes part in. It runs the
 * two-phase commit across its participants, which it keeps by participant id. Its fields are
 * reached by name through get and set.
 */
public class $value$TwoPhaseCommitTransaction extends AbstractObjectValue implements ObjectValue {
    String transactionId;
    String transactionBlockId;
    String coordinationType;
    boolean isInitiated;
    MapValue participants;
    ArrayValue coordinatorProtocols;
    long createdTime;
    String state;
    boolean possibleMixedOutcome;

    /**
     * A new transaction is active, has no participants and is stamped with its creation time in
     * milliseconds.
     */
    @SuppressWarnings({"rawtypes"})
    public Object __init(Strand strand, String transactionId, boolean transactionIdFlag, String transactionBlockId,
            boolean transactionBlockIdFlag, String coordinationType, boolean coordinationTypeFlag) {
        // A cancelled strand stops here, before any field is set.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.transactionId = transactionId;
        this.transactionBlockId = transactionBlockId;
        this.coordinationType = coordinationType;
        this.isInitiated = false;
        // Participants are kept by participant id, and the map type admits only Participant
        // values.
        this.participants = new MapValueImpl(new BMapType(___init.$type$Participant));
        this.coordinatorProtocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L);
        // cleanupTransactions compares this creation time in milliseconds against its stale
        // cutoff.
        this.createdTime = System.currentTimeMillis();
        this.state = (String) ___init.TXN_STATE_ACTIVE;
        this.possibleMixedOutcome = false;
        return null;
    }

    /**
     * Prepares the volatile participants and, if they can all commit, the durable ones. Where all
     * can commit, every participant is told to commit; else the participants are told to abort,
     * the volatile ones only when the volatile prepare failed. A failed notify is a hazard.
     */
    public Object twoPhaseCommit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Volatile participants prepare first, so durable ones are never asked when a volatile one
        // cannot commit.
        Object volatileDecision = prepareParticipants(strand, (String) ___init.PROTOCOL_VOLATILE, true);
        // The constant is the receiver, so any decision other than commit, null included, leads to
        // abort.
        if (!___init.PREPARE_DECISION_COMMIT.equals(volatileDecision)) {
            // Only volatile participants are told to abort here, because no durable participant
            // was asked to prepare.
            return endTransaction(strand, (String) ___init.COMMAND_ABORT, (String) ___init.PROTOCOL_VOLATILE);
        }
        Object durableDecision = prepareParticipants(strand, (String) ___init.PROTOCOL_DURABLE, true);
        if (!___init.PREPARE_DECISION_COMMIT.equals(durableDecision)) {
            // A durable failure aborts every protocol, including the volatile participants that
            // already prepared.
            return endTransaction(strand, (String) ___init.COMMAND_ABORT, null);
        }
        // Participants that reported committed or read-only left the map during prepare, so they
        // are not notified.
        return endTransaction(strand, (String) ___init.COMMAND_COMMIT, null);
    }

    /**
     * Notifies the participants of the action and gives the outcome: committed, or aborted (mixed
     * where a participant may already have committed), or an error whose reason is the hazard
     * outcome when a participant could not be told. The state follows the outcome.
     */
    private Object endTransaction(Strand strand, String action, String protocolName) {
        // A null protocol name sends the flag false, which tells participants of every protocol.
        Object notified = notifyParticipants(strand, action, true, protocolName, protocolName != null);
        // A participant that could not be told makes the whole outcome a hazard, and the state is
        // left as it was.
        if (notified instanceof ErrorValue) {
            return BallerinaErrors.createError((String) ___init.OUTCOME_HAZARD);
        }
        if (___init.COMMAND_COMMIT.equals(action)) {
            state = (String) ___init.TXN_STATE_COMMITTED;
            return ___init.OUTCOME_COMMITTED;
        }
        state = (String) ___init.TXN_STATE_ABORTED;
        // possibleMixedOutcome is set during prepare when a participant reports that it has
        // already committed.
        return possibleMixedOutcome ? ___init.OUTCOME_MIXED : ___init.OUTCOME_ABORTED;
    }

    public Object markForAbortion(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the state changes; no participant is told here.
        state = (String) ___init.TXN_STATE_ABORTED;
        return null;
    }

    /**
     * Asks every participant to prepare for the protocol. A participant that is read-only or has
     * already committed leaves the transaction; one that aborted or failed leaves it too and makes
     * the decision abort.
     */
    public Object prepareParticipants(Strand strand, String protocol, boolean protocolFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // With no participants the decision stays commit.
        Object decision = ___init.PREPARE_DECISION_COMMIT;
        for (Object participantId : participants.getKeys()) {
            ObjectValue participant = (ObjectValue) participants.get(participantId);
            // Index 0 of the participant's result is the prepare outcome; prepareResult builds
            // that array as outcome then participant.
            Object result = ((ArrayValue) participant.call(strand, "prepare", protocol, true)).get(0L);
            // A null outcome counts as prepared, so the participant stays and is later notified.
            if (___init.PREPARE_RESULT_PREPARED.equals(result) || result == null) {
                continue;
            }
            // A participant removed here is not notified by a later notifyParticipants.
            participants.remove(participantId);
            if (___init.PREPARE_RESULT_COMMITTED.equals(result)) {
                // An already committed participant does not turn the decision to abort; it only
                // marks the outcome as possibly mixed.
                possibleMixedOutcome = true;
            } else if (!___init.PREPARE_RESULT_READ_ONLY.equals(result)) {
                // Aborted, failed or unknown results make the decision abort. The loop still asks
                // the remaining participants.
                decision = ___init.PREPARE_DECISION_ABORT;
            }
        }
        return decision;
    }

    /**
     * Tells every participant the action, for the named protocol or for all of them. A participant
     * that fails does not keep the others from being told; its error is the result.
     */
    public Object notifyParticipants(Strand strand, String action, boolean actionFlag, String protocolName,
            boolean protocolNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object failure = null;
        // Every participant is called, even after one fails.
        for (Object participant : participants.values()) {
            Object result = ((ObjectValue) participant).call(strand, "notify", action, true, protocolName,
                    protocolNameFlag);
            // When several participants fail, the last error replaces the earlier ones.
            failure = result instanceof ErrorValue ? result : failure;
        }
        if (failure != null) {
            return failure;
        }
        // Without a failure, the result depends only on the action.
        return ___init.COMMAND_COMMIT.equals(action) ? ___init.NOTIFY_RESULT_COMMITTED : ___init.NOTIFY_RESULT_ABORTED;
    }

    public Object abortInitiatorTransaction(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Aborts every participant of every protocol without asking any of them to prepare.
        return endTransaction(strand, (String) ___init.COMMAND_ABORT, null);
    }

    public Object abortLocalParticipantTransaction(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only the state changes; no participant is told.
        state = (String) ___init.TXN_STATE_ABORTED;
        return "";
    }

    public Object removeParticipant(Strand strand, String participantId, boolean participantIdFlag,
            String failedMessage, boolean failedMessageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // An unknown id is not an error: the message goes to stderr and the call returns null.
        if (!participants.containsKey(participantId)) {
            System.err.println(failedMessage);
            return null;
        }
        participants.remove(participantId);
        return null;
    }

    /**
     * Fields keep their Java defaults until __init is called through call.
     */
    public $value$TwoPhaseCommitTransaction(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method call by name. Arguments come as value and flag pairs in parameter order.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Flag arguments are cast but otherwise unused by these methods.
        switch (name) {
            // Both init names run the same initializer.
            case "$__init$":
            case "__init":
                return __init(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3],
                        (String) args[4], (Boolean) args[5]);
            case "twoPhaseCommit":
                return twoPhaseCommit(strand);
            case "markForAbortion":
                return markForAbortion(strand);
            case "prepareParticipants":
                return prepareParticipants(strand, (String) args[0], (Boolean) args[1]);
            case "notifyParticipants":
                return notifyParticipants(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                        (Boolean) args[3]);
            case "abortInitiatorTransaction":
                return abortInitiatorTransaction(strand);
            case "abortLocalParticipantTransaction":
                return abortLocalParticipantTransaction(strand);
            case "removeParticipant":
                return removeParticipant(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                        (Boolean) args[3]);
            default:
                break;
        }
        // Unknown names fail at run time rather than returning null.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "transactionId":
                return transactionId;
            case "transactionBlockId":
                return transactionBlockId;
            case "coordinationType":
                return coordinationType;
            case "isInitiated":
                return isInitiated;
            case "participants":
                return participants;
            case "coordinatorProtocols":
                return coordinatorProtocols;
            case "createdTime":
                // Boxed as a Long; set reads it back through anyToInt.
                return createdTime;
            case "state":
                return state;
            case "possibleMixedOutcome":
                return possibleMixedOutcome;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object fieldValue) {
        // The update is checked before the switch, so no field changes when the check throws.
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "transactionId":
                transactionId = (String) fieldValue;
                return;
            case "transactionBlockId":
                transactionBlockId = (String) fieldValue;
                return;
            case "coordinationType":
                coordinationType = (String) fieldValue;
                return;
            case "isInitiated":
                // Unboxing a null value throws here, as it does for possibleMixedOutcome.
                isInitiated = (Boolean) fieldValue;
                return;
            case "participants":
                participants = (MapValue) fieldValue;
                return;
            case "coordinatorProtocols":
                coordinatorProtocols = (ArrayValue) fieldValue;
                return;
            case "createdTime":
                // Any integer-like value is stored as a long of milliseconds.
                createdTime = TypeChecker.anyToInt(fieldValue);
                return;
            case "state":
                state = (String) fieldValue;
                return;
            case "possibleMixedOutcome":
                possibleMixedOutcome = (Boolean) fieldValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
