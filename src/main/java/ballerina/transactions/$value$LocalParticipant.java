/*
 * Acts as a participant living in this process: rather than going over HTTP, prepare and notify
 * hand the participated transaction straight to commons, keyed by an id derived from a transaction
 * id and a block id. __init must run first to set the three fields, because prepare and notify
 * loop over participantProtocols and read participatedTxn. Calls arrive through call by method
 * name, and get and set reach the fields by name.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * A participant in this same process. It is prepared and notified by acting on the transaction it
 * takes part in, as the participant 2PC service does for a remote initiator.
 */
public class $value$LocalParticipant extends AbstractObjectValue implements ObjectValue {
    /**
     * Set by __init or set; these fields stay null until then.
     */
    String participantId;
    ObjectValue participatedTxn;
    ArrayValue participantProtocols;

    public Object __init(Strand strand, String participantId, boolean participantIdFlag, ObjectValue participatedTxn,
            boolean participatedTxnFlag, ArrayValue participantProtocols, boolean participantProtocolsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.participantId = participantId;
        this.participatedTxn = participatedTxn;
        this.participantProtocols = participantProtocols;
        return null;
    }

    /**
     * Prepares the participated transaction once for each protocol of the given name; gives the
     * outcome, or nil without such a protocol, paired with this participant.
     */
    public Object prepare(Strand strand, String protocol, boolean protocolFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Stays nil when no protocol name matches, and prepareResult receives it as is.
        Object outcome = null;
        // The loop never stops early: with two protocols both named durable, the transaction is
        // prepared twice and the second outcome is the one returned.
        for (int i = 0; i < participantProtocols.size(); i++) {
            // protocol must not be null while the list is non-empty, because equals is called on
            // it.
            if (protocol.equals(((MapValue) participantProtocols.get(i)).get("name"))) {
                outcome = prepareMe(strand, (String) participatedTxn.get("transactionId"), true,
                        (String) participatedTxn.get("transactionBlockId"), true);
            }
        }
        return commons.prepareResult(outcome, this);
    }

    /**
     * Notifies the participated transaction for each protocol of the given name, or for every
     * protocol where the name is nil. Gives the last outcome, the first error, or nil without such
     * a protocol.
     */
    public Object notify(Strand strand, String action, boolean actionFlag, String protocolName,
            boolean protocolNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object outcome = null;
        for (int i = 0; i < participantProtocols.size(); i++) {
            // A nil name matches every protocol; for example, protocols durable and volatile with
            // a nil name give two notifications, unless the first one yields an error.
            if (protocolName == null || protocolName.equals(((MapValue) participantProtocols.get(i)).get("name"))) {
                outcome = notifyMe(strand, action, true, (String) participatedTxn.get("transactionBlockId"), true);
                // Stopping here means later protocols are not notified and the caller sees the
                // error.
                if (outcome instanceof ErrorValue) {
                    break;
                }
            }
        }
        return outcome;
    }

    public Object prepareMe(Strand strand, String transactionId, boolean transactionIdFlag,
            String transactionBlockId, boolean transactionBlockIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The participated id is built from the arguments, not from participatedTxn's own fields.
        return commons.prepareParticipatedTransaction(strand, participatedTxn,
                commons.getParticipatedTransactionId(transactionId, transactionBlockId));
    }

    public Object notifyMe(Strand strand, String action, boolean actionFlag, String participatedTxnBlockId,
            boolean participatedTxnBlockIdFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Unlike prepareMe, the transaction id comes from participatedTxn and only the block id
        // from the caller.
        String participatedTxnId = commons.getParticipatedTransactionId((String) participatedTxn.get("transactionId"),
                participatedTxnBlockId);
        return commons.notifyParticipatedTransaction(strand, participatedTxn, participatedTxnId, action);
    }

    public $value$LocalParticipant(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches a method call by name. Arguments come as value and flag pairs in parameter order.
     */
    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
            case "__init":
                // The runtime's $__init$ name and the plain name both reach __init.
                return __init(strand, (String) args[0], (Boolean) args[1], (ObjectValue) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return prepare(strand, (String) args[0], (Boolean) args[1]);
            case "notify":
                return notify(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            case "prepareMe":
                return prepareMe(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            case "notifyMe":
                return notifyMe(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "participantId":
                return participantId;
            case "participatedTxn":
                return participatedTxn;
            case "participantProtocols":
                return participantProtocols;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object fieldValue) {
        // checkFieldUpdate runs before any assignment, so an error it raises leaves the field as
        // it was.
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "participantId":
                participantId = (String) fieldValue;
                return;
            case "participatedTxn":
                participatedTxn = (ObjectValue) fieldValue;
                return;
            case "participantProtocols":
                participantProtocols = (ArrayValue) fieldValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
