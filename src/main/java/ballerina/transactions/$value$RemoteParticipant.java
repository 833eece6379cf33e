/*
 * Represents a participant that registered from another process and drives it over HTTP. prepare
 * and notify walk the participant's protocols, pick the ones whose name matches, and call
 * prepareMe or notifyMe with each protocol's URL. Those methods get a Participant2pcClientEP for
 * the URL from commons and send it the initiator's transaction id. They map the reply text back
 * onto the shared outcome constants, and unknown text becomes an error. __init, called by the
 * initiator's register service, sets the three fields that everything else reads.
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
 * A participant that registered with this coordinator from elsewhere. It is prepared and notified
 * over HTTP, at the URL of each of its protocols, through a Participant2pcClientEP.
 */
public class $value$RemoteParticipant extends AbstractObjectValue implements ObjectValue {
    String participantId;
    /**
     * The initiator's transaction id, sent unchanged in every prepare and notify request.
     */
    String transactionId;
    ArrayValue participantProtocols;

    public Object __init(Strand strand, String participantId, boolean participantIdFlag, String transactionId,
            boolean transactionIdFlag, ArrayValue participantProtocols, boolean participantProtocolsFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        this.participantId = participantId;
        this.transactionId = transactionId;
        this.participantProtocols = participantProtocols;
        return null;
    }

    /**
     * Prepares each protocol of the given name; gives the outcome, or nil without such a protocol,
     * paired with this participant. The first outcome that is not "prepared" ends the round.
     */
    public Object prepare(Strand strand, String protocol, boolean protocolFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object outcome = null;
        // For example, with protocols p1 and p2 both named durable, where p1 answers prepared and
        // p2 aborted, the result is aborted; had p1 aborted, p2 would never be asked.
        for (int i = 0; i < participantProtocols.size(); i++) {
            MapValue remoteProtocol = (MapValue) participantProtocols.get(i);
            // protocol must not be null while protocols exist, because equals is called on it.
            if (protocol.equals(remoteProtocol.get("name"))) {
                outcome = prepareMe(strand, (String) remoteProtocol.get("url"), true);
                // Any result other than prepared ends the loop, whether an error, committed or
                // read-only.
                if (!___init.PREPARE_RESULT_PREPARED.equals(outcome)) {
                    break;
                }
            }
        }
        return commons.prepareResult(outcome, this);
    }

    /**
     * Notifies each protocol of the given name, or every protocol where the name is nil. Gives
     * the last outcome, the first error, or nil without such a protocol.
     */
    public Object notify(Strand strand, String action, boolean actionFlag, String protocolName,
            boolean protocolNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object outcome = null;
        for (int i = 0; i < participantProtocols.size(); i++) {
            MapValue remoteProtocol = (MapValue) participantProtocols.get(i);
            // A nil name matches every protocol.
            if (protocolName == null || protocolName.equals(remoteProtocol.get("name"))) {
                outcome = notifyMe(strand, (String) remoteProtocol.get("url"), true, action, true);
                // Protocols after a failing one are not notified.
                if (outcome instanceof ErrorValue) {
                    break;
                }
            }
        }
        return outcome;
    }

    /**
     * Asks the participant 2PC service at the URL to prepare and maps its message to an outcome.
     */
    public Object prepareMe(Strand strand, String protocolUrl, boolean protocolUrlFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The endpoint for this URL comes from commons; its reply is the answer's message text or
        // an error.
        Object message = commons.getParticipant2pcClientEP(strand, protocolUrl).call(strand, "prepare",
                transactionId, true);
        // Transport failures and non-200 answers, such as the 404 for an unknown transaction,
        // arrive here as errors and are passed on.
        if (message instanceof ErrorValue) {
            return message;
        }
        if (___init.PREPARE_RESULT_PREPARED_STR.equals(message)) {
            return ___init.PREPARE_RESULT_PREPARED;
        }
        if (___init.PREPARE_RESULT_ABORTED_STR.equals(message)) {
            return ___init.PREPARE_RESULT_ABORTED;
        }
        if (___init.PREPARE_RESULT_COMMITTED_STR.equals(message)) {
            return ___init.PREPARE_RESULT_COMMITTED;
        }
        if (___init.PREPARE_RESULT_READ_ONLY_STR.equals(message)) {
            return ___init.PREPARE_RESULT_READ_ONLY;
        }
        // Text matching none of the four results becomes an error; for example, participant p1
        // answering foo gives "Remote participant: p1 replied to prepare with: foo".
        return BallerinaErrors.createError("Remote participant: " + participantId + " replied to prepare with: "
                + message);
    }

    /**
     * Tells the participant 2PC service at the URL the action and maps its message to an outcome.
     */
    public Object notifyMe(Strand strand, String protocolUrl, boolean protocolUrlFlag, String action,
            boolean actionFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object message = commons.getParticipant2pcClientEP(strand, protocolUrl).call(strand, "notify",
                transactionId, true, action, true);
        // A participant that was not prepared answers 400 with the not-prepared text, which the
        // client endpoint turns into an error, so that case returns here rather than reaching the
        // checks below.
        if (message instanceof ErrorValue) {
            return message;
        }
        if (___init.NOTIFY_RESULT_COMMITTED_STR.equals(message)) {
            return ___init.NOTIFY_RESULT_COMMITTED;
        }
        if (___init.NOTIFY_RESULT_ABORTED_STR.equals(message)) {
            return ___init.NOTIFY_RESULT_ABORTED;
        }
        // Only committed and aborted are accepted; any other text becomes an error naming the
        // participant and the action.
        return BallerinaErrors.createError("Remote participant: " + participantId + " replied to " + action
                + " with: " + message);
    }

    public $value$RemoteParticipant(BObjectType type) {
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
                // The runtime's $__init$ name, used by the register service, and the plain name
                // both reach __init.
                return __init(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3],
                        (ArrayValue) args[4], (Boolean) args[5]);
            case "prepare":
                return prepare(strand, (String) args[0], (Boolean) args[1]);
            case "notify":
                return notify(strand, (String) args[0], (Boolean) args[1], (String) args[2], (Boolean) args[3]);
            case "prepareMe":
                return prepareMe(strand, (String) args[0], (Boolean) args[1]);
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
            case "transactionId":
                return transactionId;
            case "participantProtocols":
                return participantProtocols;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public void set(String fieldName, Object fieldValue) {
        // checkFieldUpdate runs before the switch, so an error it raises leaves every field
        // unchanged.
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "participantId":
                participantId = (String) fieldValue;
                return;
            case "transactionId":
                transactionId = (String) fieldValue;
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
