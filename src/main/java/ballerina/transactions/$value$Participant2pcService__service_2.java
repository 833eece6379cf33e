/*
 * Serves the participant side of two-phase commit over HTTP. prepare and notify each derive the
 * participated id from the body's transactionId and the path's transactionBlockId, then look it up
 * in the shared participatedTransactions map. Each hands the transaction to commons and maps the
 * outcome onto a message string in the reply. Both build their response record before the lookup,
 * so the 404 path and the success path fill the same record. Only these two names dispatch through
 * call, and get and set always throw.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The participant's 2PC service: a remote initiator prepares, commits or aborts a transaction
 * that this process takes part in, named by the transaction id and the transaction block id.
 */
public class $value$Participant2pcService__service_2 extends AbstractObjectValue implements ObjectValue {
    /**
     * An unknown transaction answers 404; else 200 with the outcome of its prepare.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object prepare(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
            boolean requestFlag, String transactionBlockId, boolean transactionBlockIdFlag, MapValue prepareReq,
            boolean prepareReqFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String participatedTxnId = commons.getParticipatedTransactionId((String) prepareReq.get("transactionId"),
                transactionBlockId);
        ObjectValue txn = (ObjectValue) ___init.participatedTransactions.get(participatedTxnId);
        MapValue prepareRes = new $value$PrepareResponse<>(___init.$type$PrepareResponse);
        $value$PrepareResponse.$init(strand, prepareRes);
        // An unknown id answers 404 with the TRANSACTION_UNKNOWN text, which
        // Participant2pcClientEP.post turns into an error carrying that text.
        if (txn == null) {
            MapUtils.handleMapStore(prepareRes, "message", ___init.TRANSACTION_UNKNOWN);
            return commons.respond(strand, caller, 404L, prepareRes);
        }
        Object outcome = commons.prepareParticipatedTransaction(strand, txn, participatedTxnId);
        // Only aborted and committed are matched; any other outcome, including read-only or an
        // error value, answers with the prepared message.
        if (___init.PREPARE_RESULT_ABORTED.equals(outcome)) {
            MapUtils.handleMapStore(prepareRes, "message", ___init.PREPARE_RESULT_ABORTED_STR);
        } else if (___init.PREPARE_RESULT_COMMITTED.equals(outcome)) {
            MapUtils.handleMapStore(prepareRes, "message", ___init.PREPARE_RESULT_COMMITTED_STR);
        } else {
            MapUtils.handleMapStore(prepareRes, "message", ___init.PREPARE_RESULT_PREPARED_STR);
        }
        return commons.respond(strand, caller, 200L, prepareRes);
    }

    /**
     * An unknown transaction answers 404, a commit of a transaction that is not prepared 400 and
     * an unknown command 400 with a RequestError; else 200 with the outcome.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object notify(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
            boolean requestFlag, String transactionBlockId, boolean transactionBlockIdFlag, MapValue notifyReq,
            boolean notifyReqFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String participatedTxnId = commons.getParticipatedTransactionId((String) notifyReq.get("transactionId"),
                transactionBlockId);
        ObjectValue txn = (ObjectValue) ___init.participatedTransactions.get(participatedTxnId);
        MapValue notifyRes = new $value$NotifyResponse<>(___init.$type$NotifyResponse);
        $value$NotifyResponse.$init(strand, notifyRes);
        if (txn == null) {
            MapUtils.handleMapStore(notifyRes, "message", ___init.TRANSACTION_UNKNOWN);
            return commons.respond(strand, caller, 404L, notifyRes);
        }
        Object outcome = commons.notifyParticipatedTransaction(strand, txn, participatedTxnId,
                (String) notifyReq.get("message"));
        // A not-prepared reason gets a 400 NotifyResponse carrying that reason; any other error
        // reason goes out as a RequestError through respondToBadRequest.
        if (outcome instanceof ErrorValue) {
            String reason = ((ErrorValue) outcome).getReason();
            if (!___init.NOTIFY_RESULT_NOT_PREPARED_STR.equals(reason)) {
                return commons.respondToBadRequest(strand, caller, true, reason, true);
            }
            MapUtils.handleMapStore(notifyRes, "message", reason);
            return commons.respond(strand, caller, 400L, notifyRes);
        }
        // Any outcome that is neither an error nor committed is reported as aborted.
        MapUtils.handleMapStore(notifyRes, "message", ___init.NOTIFY_RESULT_COMMITTED.equals(outcome)
                ? ___init.NOTIFY_RESULT_COMMITTED_STR : ___init.NOTIFY_RESULT_ABORTED_STR);
        return commons.respond(strand, caller, 200L, notifyRes);
    }

    public $value$Participant2pcService__service_2(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "prepare":
                // Arguments arrive as value and flag pairs, so args[4] is the path's block id and
                // args[6] is the request record.
                return prepare(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (String) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            case "notify":
                return notify(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
                        (Boolean) args[3], (String) args[4], (Boolean) args[5], (MapValue) args[6], (Boolean) args[7]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        // The service has no fields, so every name throws.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs before the unconditional throw, so any error it raises is seen
        // first.
        checkFieldUpdate(fieldName, value);
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
