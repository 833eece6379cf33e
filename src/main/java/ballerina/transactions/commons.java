package ballerina.transactions;

import ballerina.http.$value$Response;
import ballerina.lang_typedesc.typedesc_lib;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Functions that the coordinator's services, its objects and its cleanup timer share.
 */
public class commons {
    /**
     * A transaction created longer ago than this is stale: the cleanup timer ends it.
     */
    static final long STALE_TRANSACTION_AGE_MILLIS = 120000L;

    /**
     * The address of this host, used as the coordinator host where none is configured.
     */
    public static String getHostAddress(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        try {
            // When the local host name cannot be resolved, the loopback address is used instead.
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }

    public static String getParticipantId(Strand strand, String transactionBlockId, boolean transactionBlockIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // For example, participant id p1 and block b2 give p1:b2.
        return ___init.localParticipantId + ":" + transactionBlockId;
    }

    /**
     * The key of a participated transaction in participatedTransactions.
     */
    static String getParticipatedTransactionId(String transactionId, String transactionBlockId) {
        // For example, transaction t1 and block b2 give the key t1:b2.
        return transactionId + ":" + transactionBlockId;
    }

    /**
     * Ends and removes every stale transaction: an initiated one that is not aborted is committed
     * first, a participated one that has not ended is aborted first. Younger transactions stay. A
     * failure is returned after all stale transactions have been handled.
     */
    public static Object cleanupTransactions(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // For example, at 1,000,000 ms the cutoff is 880,000. A transaction created at exactly
        // 880,000 is kept, because the check is >=.
        long staleBefore = System.currentTimeMillis() - STALE_TRANSACTION_AGE_MILLIS;
        Object failure = null;
        for (Object transactionId : ___init.initiatedTransactions.getKeys()) {
            ObjectValue txn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
            if (TypeChecker.anyToInt(txn.get("createdTime")) >= staleBefore) {
                continue;
            }
            // An active transaction is committed too, not only a prepared one. An aborted one is
            // just removed.
            if (!___init.TXN_STATE_ABORTED.equals(txn.get("state"))) {
                Object outcome = txn.call(strand, "twoPhaseCommit");
                // Only the last failure is returned; earlier ones are dropped.
                failure = outcome instanceof ErrorValue ? outcome : failure;
            }
            // The transaction is removed whatever the commit outcome, so a hazard is never
            // retried.
            removeInitiatedTransaction(strand, (String) transactionId, true);
        }
        for (Object participatedTxnId : ___init.participatedTransactions.getKeys()) {
            ObjectValue txn = (ObjectValue) ___init.participatedTransactions.get(participatedTxnId);
            if (TypeChecker.anyToInt(txn.get("createdTime")) >= staleBefore) {
                continue;
            }
            Object state = txn.get("state");
            // Prepared transactions are aborted as well; only committed or aborted ones are
            // removed without a call.
            if (!___init.TXN_STATE_COMMITTED.equals(state) && !___init.TXN_STATE_ABORTED.equals(state)) {
                Object aborted = txn.call(strand, "markForAbortion");
                failure = aborted instanceof ErrorValue ? aborted : failure;
            }
            // Removed in every case once it is stale.
            removeParticipatedTransaction(strand, (String) participatedTxnId, true);
        }
        return failure;
    }

    public static Object removeInitiatedTransaction(Strand strand, String transactionId, boolean transactionIdFlag) {
        ___init.initiatedTransactions.remove(transactionId);
        return null;
    }

    public static Object removeParticipatedTransaction(Strand strand, String participatedTxnId,
            boolean participatedTxnIdFlag) {
        ___init.participatedTransactions.remove(participatedTxnId);
        return null;
    }

    /**
     * Prepares a transaction that this process takes part in: an aborted one leaves
     * participatedTransactions, a committed one stays committed, any other becomes prepared.
     */
    static Object prepareParticipatedTransaction(Strand strand, ObjectValue txn, String participatedTxnId) {
        Object state = txn.get("state");
        // An aborted transaction leaves the map before answering, so no notify is expected for it.
        if (___init.TXN_STATE_ABORTED.equals(state)) {
            removeParticipatedTransaction(strand, participatedTxnId, true);
            return ___init.PREPARE_RESULT_ABORTED;
        }
        if (___init.TXN_STATE_COMMITTED.equals(state)) {
            // A committed transaction stays in the map and keeps its state.
            return ___init.PREPARE_RESULT_COMMITTED;
        }
        txn.set("state", ___init.TXN_STATE_PREPARED);
        return ___init.PREPARE_RESULT_PREPARED;
    }

    /**
     * Commits or aborts a transaction that this process takes part in, which then leaves
     * participatedTransactions. A commit needs the transaction prepared: else the error's reason is
     * NOTIFY_RESULT_NOT_PREPARED_STR and the transaction stays.
     */
    static Object notifyParticipatedTransaction(Strand strand, ObjectValue txn, String participatedTxnId,
            String action) {
        if (___init.COMMAND_COMMIT.equals(action)) {
            // An active or aborted transaction cannot be committed; it stays in the map unchanged.
            if (!___init.TXN_STATE_PREPARED.equals(txn.get("state"))) {
                return BallerinaErrors.createError((String) ___init.NOTIFY_RESULT_NOT_PREPARED_STR);
            }
            txn.set("state", ___init.TXN_STATE_COMMITTED);
            removeParticipatedTransaction(strand, participatedTxnId, true);
            return ___init.NOTIFY_RESULT_COMMITTED;
        }
        if (___init.COMMAND_ABORT.equals(action)) {
            // An abort is accepted from any state, prepared included.
            txn.call(strand, "markForAbortion");
            removeParticipatedTransaction(strand, participatedTxnId, true);
            return ___init.NOTIFY_RESULT_ABORTED;
        }
        // An unknown action changes nothing and leaves the transaction in the map.
        return BallerinaErrors.createError("Invalid protocol action: " + action);
    }

    /**
     * Whether the coordination type offers every protocol that a participant asks for.
     */
    static boolean protocolCompatible(String coordinationType, ArrayValue participantProtocols) {
        // An unknown coordination type gives null. Then any requested protocol fails the check,
        // and an empty request still passes.
        ArrayValue validProtocols = (ArrayValue) ___init.coordinationTypeToProtocolsMap.get(coordinationType);
        for (int i = 0; i < participantProtocols.size(); i++) {
            Object protocolName = ((MapValue) participantProtocols.get(i)).get("name");
            boolean valid = false;
            for (int j = 0; validProtocols != null && j < validProtocols.size(); j++) {
                // The search goes on after a match; the result is only whether some entry equals
                // the name.
                valid = valid || validProtocols.get(j).equals(protocolName);
            }
            if (!valid) {
                return false;
            }
        }
        return true;
    }

    /**
     * The participant's prepare result: the outcome and the participant itself.
     */
    static ArrayValue prepareResult(Object outcome, ObjectValue participant) {
        ArrayList<BType> memberTypes = new ArrayList<>();
        memberTypes.add(BTypes.typeAny);
        memberTypes.add(___init.$type$Participant);
        // A fixed two-member tuple of outcome then participant, which prepareParticipants reads
        // back at index 0.
        ArrayValue result = new ArrayValueImpl(new BTupleType(memberTypes, null, 0), 2L);
        result.add(0L, outcome);
        result.add(1L, participant);
        return result;
    }

    /**
     * The client endpoint of a participant's 2PC service, one per URL, kept in httpClientCache.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static ObjectValue getParticipant2pcClientEP(Strand strand, String participantURL) {
        // Each URL gets exactly one client, built on first use and reused afterwards.
        if ((Boolean) ___init.httpClientCache.call(strand, "hasKey", participantURL, true)) {
            return (ObjectValue) ___init.httpClientCache.call(strand, "get", participantURL, true);
        }
        MapValue config = new $value$Participant2pcClientConfig<>(___init.$type$Participant2pcClientConfig);
        $value$Participant2pcClientConfig.$init(strand, config);
        // The URL is stored after $init has filled the config, so it is not replaced by a default.
        MapUtils.handleMapStore(config, "participantURL", participantURL);
        ObjectValue client = new $value$Participant2pcClientEP((BObjectType) ___init.$type$Participant2pcClientEP);
        client.call(strand, "$__init$", config, true);
        // Cached only after init has succeeded, so a later call never sees a half-built client.
        ___init.httpClientCache.call(strand, "put", participantURL, true, client, true);
        return client;
    }

    /**
     * Answers an HTTP request with a status code and a record as its JSON body.
     */
    static Object respond(Strand strand, ObjectValue caller, long statusCode, MapValue payload) {
        ObjectValue response = new $value$Response((BObjectType) ballerina.http.___init.$type$Response);
        response.call(strand, "$__init$");
        response.set("statusCode", statusCode);
        // When the record cannot become JSON, the error is returned and no response is sent.
        Object json = typedesc_lib.constructFrom(strand, new TypedescValue(new BTypedescType(BTypes.typeJSON)), true,
                payload, true);
        if (json instanceof ErrorValue) {
            return json;
        }
        response.call(strand, "setJsonPayload", json, true, null, false);
        return caller.call(strand, "respond", response, true);
    }

    /**
     * Answers 400 with a RequestError that carries the message.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object respondToBadRequest(Strand strand, ObjectValue caller, boolean callerFlag, String msg,
            boolean msgFlag) {
        MapValue requestError = new $value$RequestError<>(___init.$type$RequestError);
        $value$RequestError.$init(strand, requestError);
        MapUtils.handleMapStore(requestError, "errorMessage", msg);
        // Always status 400, with the message in errorMessage.
        return respond(strand, caller, 400L, requestError);
    }
}
