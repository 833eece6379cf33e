/*
 * Handles a participant's registration with a transaction begun by this coordinator. The request
 * is checked against the shared initiatedTransactions map, the participant is recorded in that
 * transaction's participants map, and the answer lists one coordinator protocol for each requested
 * protocol. Work arrives through call, which knows only register; the service exposes no fields,
 * so get and set always throw. Both success and bad-request replies are sent through commons.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The initiator's registration service: a participant registers with a transaction that this
 * coordinator initiated, and learns where to reach the coordinator for each of its protocols.
 */
public class $value$InitiatorService__service_1 extends AbstractObjectValue implements ObjectValue {
    /**
     * Registers regReq's participant with the initiated transaction regReq names. An unknown
     * transaction, a participant already registered or a protocol the coordination type does not
     * offer answers 400 with a RequestError; else 200 with a RegistrationResponse.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object register(Strand strand, ObjectValue caller, boolean callerFlag, ObjectValue request,
            boolean requestFlag, String transactionBlockId, boolean transactionBlockIdFlag, MapValue regReq,
            boolean regReqFlag) {
        // A cancelled strand stops the call before anything is read or stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String transactionId = (String) regReq.get("transactionId");
        String participantId = (String) regReq.get("participantId");
        // The lookup is keyed by the plain transaction id from the request body; the path's
        // transactionBlockId is used only to build the URLs given back.
        ObjectValue txn = (ObjectValue) ___init.initiatedTransactions.get(transactionId);
        if (txn == null) {
            return commons.respondToBadRequest(strand, caller, true,
                    ___init.TRANSACTION_UNKNOWN + ": transaction " + transactionId + " was not initiated here", true);
        }
        // The checks run in the order unknown transaction, duplicate participant, incompatible
        // protocol, so the first one that fails decides the message, and nothing is stored on any
        // failure.
        MapValue participants = (MapValue) txn.get("participants");
        if (participants.containsKey(participantId)) {
            return commons.respondToBadRequest(strand, caller, true, "Participant " + participantId
                    + " is already registered with transaction " + transactionId, true);
        }
        ArrayValue participantProtocols = (ArrayValue) regReq.get("participantProtocols");
        if (!commons.protocolCompatible((String) txn.get("coordinationType"), participantProtocols)) {
            return commons.respondToBadRequest(strand, caller, true, "Participant " + participantId
                    + " asks for a protocol that coordination type " + txn.get("coordinationType")
                    + " does not offer", true);
        }
        // The participant is stored before the response is built, so it stays registered even if
        // the reply is never sent; a repeat request with the same participantId is then turned
        // away by the duplicate check.
        ObjectValue participant = new $value$RemoteParticipant((BObjectType) ___init.$type$RemoteParticipant);
        participant.call(strand, "$__init$", participantId, true, transactionId, true, participantProtocols, true);
        MapUtils.handleMapStore(participants, participantId, participant);

        // One coordinator protocol is made for each participant protocol, in the same order and
        // with the same name.
        ArrayValue coordinatorProtocols = new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L);
        for (int i = 0; i < participantProtocols.size(); i++) {
            MapValue coordinatorProtocol = new $value$RemoteProtocol<>(___init.$type$RemoteProtocol);
            $value$RemoteProtocol.$init(strand, coordinatorProtocol);
            MapUtils.handleMapStore(coordinatorProtocol, "name", ((MapValue) participantProtocols.get(i)).get("name"));
            MapUtils.handleMapStore(coordinatorProtocol, "url", "http://" + ___init.coordinatorHost + ":"
                    + ___init.coordinatorPort + ___init.initiator2pcCoordinatorBasePath + "/" + transactionBlockId);
            coordinatorProtocols.add(i, coordinatorProtocol);
        }
        MapValue regRes = new $value$RegistrationResponse<>(___init.$type$RegistrationResponse);
        $value$RegistrationResponse.$init(strand, regRes);
        MapUtils.handleMapStore(regRes, "transactionId", transactionId);
        MapUtils.handleMapStore(regRes, "coordinatorProtocols", coordinatorProtocols);
        // The reply echoes the transaction id next to the coordinator protocols.
        return commons.respond(strand, caller, 200L, regRes);
    }

    public $value$InitiatorService__service_1(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Arguments arrive as value and flag pairs in parameter order, so args[6] is regReq and
        // args[7] is its flag.
        switch (name) {
            case "register":
                return register(strand, (ObjectValue) args[0], (Boolean) args[1], (ObjectValue) args[2],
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
        // checkFieldUpdate runs before the unconditional throw, so any error it raises is seen in
        // place of the no-such-field one.
        checkFieldUpdate(fieldName, value);
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
