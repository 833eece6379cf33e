/*
 * Registers a transaction participant with a remote initiator over HTTP, and holds the HTTP client
 * used to do it. __init reads registerAtURL, timeoutInMillis and the retryConfig count and
 * intervalInMillis from a configuration map. It builds an HTTP client configuration from them,
 * initialises an HTTP client and stores it in the httpClient field. register reads that field,
 * posts a JSON registration request, and turns the reply into a registration response value or an
 * error value. Each method can pause when the strand yields: it saves its locals and a state
 * number in a frame pushed onto strand.frames, and a later call with resumeIndex above zero pops
 * that frame and jumps back to the step that yielded. __init must complete before register runs,
 * because register reads httpClient and calls post on it.
 */
package ballerina.transactions;

import ballerina.http.$value$Client;
import ballerina.http.$value$ClientConfiguration;
import ballerina.http.$value$Request;
import ballerina.http.$value$RetryConfig;
import ballerina.lang_annotations.$value$_anonType_builtin_0;
import ballerina.lang_typedesc.typedesc_lib;
import ballerina.lang_value.value;

import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Runtime object reached by name through call, get and set rather than through typed Java calls.
 * Any method or field name those three do not match raises BLangRuntimeException, and httpClient
 * is the only field they accept.
 */
public class $value$InitiatorClientEP extends AbstractObjectValue implements ObjectValue {
    /**
     * HTTP client that register posts through. It stays null until __init has initialised the
     * client and stored it with set, so register needs __init to have finished first.
     */
    ObjectValue httpClient;
    public final BLock $lockhttpClient = new BLock();

    /**
     * Registers the participant for transactionId and returns either the RegistrationResponse
     * value built from the reply's JSON, or an ErrorValue returned (not thrown) when JSON
     * conversion, the post, the status check or reading the reply fails. Arguments arrive as value
     * and Boolean flag pairs, in the order call unpacks them. An ErrorValue thrown by a callee is
     * reported to observability and rethrown after observation stops.
     */
    public Object register(Strand strand, String transactionId, boolean transactionIdFlag, String transactionBlockId,
            boolean transactionBlockIdFlag, ArrayValue participantProtocols, boolean participantProtocolsFlag) {
        // Keeps a caught ErrorValue until after the try blocks, so it is rethrown only once
        // observation has been stopped.
        ErrorValue thrownError;
        try {
            try {
                // A cancelled strand throws the cancellation error here, before any frame is
                // restored or any step runs.
                if (strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                // Every local is declared at method scope rather than inside the switch arms, so
                // the whole set can be copied into and out of the resume frame whichever state the
                // method stops in.
                ObjectValue client = null;
                String clientField = null;
                String participantId = null;
                MapValue registrationRequest = null;
                String transactionIdKey = null;
                String participantIdKey = null;
                String protocolsKey = null;
                Object payload = null;
                Object jsonPayload = null;
                Object result = null;
                TypedescValue type = null;
                Object constructed = null;
                // Type-test outcomes are kept as 0 or 1 ints here; the frame stores them as
                // booleans, and they are turned back into ints on resume.
                int isJson = 0;
                Object jsonValue = null;
                int isError = 0;
                ErrorValue conversionError = null;
                Object requestObject = null;
                Object newRequest = null;
                Object initResult = null;
                Object setPayloadResult = null;
                Object postResult = null;
                String path = null;
                ObjectValue response = null;
                ObjectValue responseValue = null;
                Object postOutcome = null;
                int isResponse = 0;
                ObjectValue castResponse = null;
                int isPostError = 0;
                ErrorValue postError = null;
                long statusCode = 0L;
                String statusCodeField = null;
                long expectedStatus = 0L;
                int statusMismatch = 0;
                ErrorValue statusError = null;
                String messagePrefix = null;
                String messageWithId = null;
                String responseCodeLabel = null;
                String messageHead = null;
                String statusText = null;
                Object statusCodeValue = null;
                String statusString = null;
                String errorMessage = null;
                MapValue detailRecord = null;
                MapValue errorDetail = null;
                Object readOnlyDetail = null;
                Object responsePayload = null;
                Object payloadJson = null;
                Object payloadResult = null;
                int isPayloadJson = 0;
                Object payloadValue = null;
                int isPayloadError = 0;
                ErrorValue payloadError = null;
                TypedescValue responseType = null;
                Object registrationResponse = null;
                Object returnValue = null;
                // Step to resume at: 0 is a fresh start, 1 the participant id call, 2 the JSON
                // conversion of the request, 9 request init, 10 setJsonPayload, 11 post, 23
                // getJsonPayload, 30 response conversion, 19 status text formatting and 20
                // read-only cloning of the error detail.
                int state = 0;
                // Restore locals saved when the strand last yielded.
                if (strand.resumeIndex > 0) {
                    // Pre-decrementing resumeIndex reads the frame on top, which this method
                    // pushed at its last yield. The call that yielded had already returned before
                    // that frame was saved, so any frame it pushed lies beneath this one and is
                    // next in line when the same call is repeated.
                    InitiatorClientEP_registerFrame frame = (InitiatorClientEP_registerFrame) strand.frames[--strand.resumeIndex];
                    returnValue = frame._1;
                    transactionId = frame._2;
                    transactionIdFlag = frame._syn0;
                    transactionBlockId = frame._3;
                    transactionBlockIdFlag = frame._syn1;
                    participantProtocols = frame._4;
                    participantProtocolsFlag = frame._syn2;
                    client = frame._5;
                    clientField = frame._8;
                    participantId = frame._9;
                    registrationRequest = frame._12;
                    transactionIdKey = frame._14;
                    participantIdKey = frame._16;
                    protocolsKey = frame._18;
                    payload = frame._20;
                    jsonPayload = frame._21;
                    result = frame._22;
                    type = frame._24;
                    constructed = frame._26;
                    // Booleans saved in the frame become 1 or 0 again, so the int tests below
                    // behave as they did before the yield.
                    isJson = frame._27 ? 1 : 0;
                    jsonValue = frame._29;
                    isError = frame._33 ? 1 : 0;
                    conversionError = frame._35;
                    requestObject = frame._40;
                    newRequest = frame._41;
                    initResult = frame._44;
                    setPayloadResult = frame._48;
                    postResult = frame._49;
                    path = frame._51;
                    response = frame._54;
                    responseValue = frame._55;
                    postOutcome = frame._56;
                    isResponse = frame._58 ? 1 : 0;
                    castResponse = frame._60;
                    isPostError = frame._64 ? 1 : 0;
                    postError = frame._66;
                    statusCode = frame._71;
                    statusCodeField = frame._74;
                    expectedStatus = frame._76;
                    statusMismatch = frame._77 ? 1 : 0;
                    statusError = frame._78;
                    messagePrefix = frame._80;
                    messageWithId = frame._82;
                    responseCodeLabel = frame._83;
                    messageHead = frame._84;
                    statusText = frame._85;
                    statusCodeValue = frame._86;
                    statusString = frame._88;
                    errorMessage = frame._89;
                    detailRecord = frame._90;
                    errorDetail = frame._91;
                    readOnlyDetail = frame._92;
                    responsePayload = frame._94;
                    payloadJson = frame._95;
                    payloadResult = frame._96;
                    isPayloadJson = frame._99 ? 1 : 0;
                    payloadValue = frame._101;
                    isPayloadError = frame._105 ? 1 : 0;
                    payloadError = frame._107;
                    responseType = frame._113;
                    registrationResponse = frame._115;
                    state = frame.state;
                }
                // The nested labelled blocks give goto-like jumps: a break with a label continues
                // just after that block's closing brace, so each label marks where one step ends
                // and the next begins. Breaking suspend skips to the frame-saving code, and
                // breaking finish skips to stopping observation and returning returnValue.
                suspend: {
                    finish: {
                        errorBuilt: {
                            buildError: {
                                formatStatus: {
                                    converted: {
                                        convertPayload: {
                                            prepareConversion: {
                                                payloadReceived: {
                                                    unexpectedPayload: {
                                                        checkPayloadError: {
                                                            checkPayload: {
                                                                getPayload: {
                                                                    checkStatus: {
                                                                        readStatus: {
                                                                            responseReceived: {
                                                                                unexpectedPostResult: {
                                                                                    checkPostError: {
                                                                                        checkResponse: {
                                                                                            postRequest: {
                                                                                                setPayload: {
                                                                                                    initRequest: {
                                                                                                        // Dispatches on the restored state. States 0 to 3
                                                                                                        // and 5 run their arms in order by falling through.
                                                                                                        // Higher states break straight to the label just
                                                                                                        // before the step that yielded, so that step's call
                                                                                                        // is repeated; for example, state 11 breaks
                                                                                                        // postRequest and re-enters at the post call. A
                                                                                                        // state with no arm breaks suspend and saves a frame
                                                                                                        // again.
                                                                                                        switch (state) {
                                                                                                        case 0:
                                                                                                        {
                                                                                                            // Observation starts only in state 0, so resuming
                                                                                                            // does not start a second one. The yield path
                                                                                                            // returns without stopping it, and it is stopped
                                                                                                            // only when the call completes or throws.
                                                                                                            ObserveUtils.startCallableObservation(strand,
                                                                                                                    "ballerina/transactions/InitiatorClientEP",
                                                                                                                    "register");
                                                                                                            clientField = "httpClient";
                                                                                                            // The client is fetched through get, which returns
                                                                                                            // the field as it stands, so it is null if __init
                                                                                                            // has not stored a client yet.
                                                                                                            client = (ObjectValue) this.get(clientField);
                                                                                                        }
                                                                                                        case 1:
                                                                                                        {
                                                                                                            // The state is set before the call, so a yield
                                                                                                            // inside getParticipantId resumes here and repeats
                                                                                                            // the call with the restored transactionBlockId.
                                                                                                            state = 1;
                                                                                                            participantId = commons.getParticipantId(strand,
                                                                                                                    transactionBlockId, true);
                                                                                                            if (strand.isYielded()) {
                                                                                                                break suspend;
                                                                                                            }
                                                                                                            // A new RegistrationRequest record is created and
                                                                                                            // initialised, then given three entries through
                                                                                                            // handleMapStore: the transaction id argument, the
                                                                                                            // participant id just obtained, and the protocols
                                                                                                            // array passed in.
                                                                                                            $value$RegistrationRequest newRegistration = new $value$RegistrationRequest<>(___init.$type$RegistrationRequest);
                                                                                                            $value$RegistrationRequest.$init(strand,
                                                                                                                    newRegistration);
                                                                                                            registrationRequest = newRegistration;
                                                                                                            transactionIdKey = "transactionId";
                                                                                                            MapUtils.handleMapStore(registrationRequest, transactionIdKey,
                                                                                                                    transactionId);
                                                                                                            participantIdKey = "participantId";
                                                                                                            MapUtils.handleMapStore(registrationRequest, participantIdKey,
                                                                                                                    participantId);
                                                                                                            protocolsKey = "participantProtocols";
                                                                                                            MapUtils.handleMapStore(registrationRequest, protocolsKey,
                                                                                                                    participantProtocols);
                                                                                                            // The target type is plain JSON, so the next step
                                                                                                            // asks constructFrom to rebuild the request record
                                                                                                            // as a JSON value for the HTTP body.
                                                                                                            type = new TypedescValue(new BTypedescType(BTypes.typeJSON));
                                                                                                        }
                                                                                                        case 2:
                                                                                                            // State 2 is recorded first, so a yield during the
                                                                                                            // conversion repeats constructFrom on the restored
                                                                                                            // registrationRequest and type.
                                                                                                            state = 2;
                                                                                                            constructed = typedesc_lib.constructFrom(strand,
                                                                                                                    type, true, registrationRequest, true);
                                                                                                            if (strand.isYielded()) {
                                                                                                                break suspend;
                                                                                                            }
                                                                                                            result = constructed;
                                                                                                            // The conversion result is tested against JSON
                                                                                                            // first; only a result that is not JSON is then
                                                                                                            // tested for being an error.
                                                                                                            isJson = TypeChecker.checkIsType(result, BTypes.typeJSON)
                                                                                                                    ? 1 : 0;
                                                                                                        case 3:
                                                                                                        {
                                                                                                            // A JSON result becomes jsonPayload, and the plain
                                                                                                            // break leaves the switch to create the HTTP
                                                                                                            // request.
                                                                                                            if (isJson > 0) {
                                                                                                                jsonValue = result;
                                                                                                                jsonPayload = jsonValue;
                                                                                                                break;
                                                                                                            }
                                                                                                            isError = TypeChecker.checkIsType(result,
                                                                                                                    BTypes.typeError) ? 1 : 0;
                                                                                                        }
                                                                                                        case 5:
                                                                                                        {
                                                                                                            // A conversion error becomes the method's return
                                                                                                            // value and is not thrown: breaking finish skips the
                                                                                                            // whole HTTP exchange and only stops observation.
                                                                                                            if (isError > 0) {
                                                                                                                returnValue = (ErrorValue) result;
                                                                                                                break finish;
                                                                                                            }
                                                                                                            break;
                                                                                                        }
                                                                                                        // States 4, 7 and 8 leave the switch and go on to
                                                                                                        // create the request, the same exit a successful
                                                                                                        // JSON conversion takes.
                                                                                                        case 4:
                                                                                                            break;
                                                                                                        // States 6, 15, 27, 32 and 33 break finish, so a
                                                                                                        // resume with any of them returns the returnValue
                                                                                                        // restored from the frame without doing further
                                                                                                        // work.
                                                                                                        case 6:
                                                                                                            break finish;
                                                                                                        case 7:
                                                                                                            break;
                                                                                                        case 8:
                                                                                                            break;
                                                                                                        // From state 9 on, each arm jumps to the label that
                                                                                                        // closes the block just before its step. For
                                                                                                        // example, state 23 breaks getPayload and resumes at
                                                                                                        // getJsonPayload, state 19 breaks formatStatus to
                                                                                                        // repeat value.toString, and state 20 breaks
                                                                                                        // buildError to repeat cloneReadOnly.
                                                                                                        case 9:
                                                                                                            break initRequest;
                                                                                                        case 10:
                                                                                                            break setPayload;
                                                                                                        case 11:
                                                                                                            break postRequest;
                                                                                                        case 12:
                                                                                                            break checkResponse;
                                                                                                        case 13:
                                                                                                            break responseReceived;
                                                                                                        case 14:
                                                                                                            break checkPostError;
                                                                                                        case 15:
                                                                                                            break finish;
                                                                                                        case 16:
                                                                                                            break unexpectedPostResult;
                                                                                                        case 17:
                                                                                                            break unexpectedPostResult;
                                                                                                        case 18:
                                                                                                            break checkStatus;
                                                                                                        case 19:
                                                                                                            break formatStatus;
                                                                                                        case 20:
                                                                                                            break buildError;
                                                                                                        case 21:
                                                                                                            break errorBuilt;
                                                                                                        case 22:
                                                                                                            break getPayload;
                                                                                                        case 23:
                                                                                                            break getPayload;
                                                                                                        case 24:
                                                                                                            break checkPayload;
                                                                                                        case 25:
                                                                                                            break payloadReceived;
                                                                                                        case 26:
                                                                                                            break checkPayloadError;
                                                                                                        case 27:
                                                                                                            break finish;
                                                                                                        case 28:
                                                                                                            break unexpectedPayload;
                                                                                                        case 29:
                                                                                                            break unexpectedPayload;
                                                                                                        case 30:
                                                                                                            break convertPayload;
                                                                                                        case 31:
                                                                                                            break converted;
                                                                                                        case 32:
                                                                                                            break finish;
                                                                                                        case 33:
                                                                                                            break finish;
                                                                                                        default:
                                                                                                            break suspend;
                                                                                                        }
                                                                                                        // The JSON request becomes the payload, and a new
                                                                                                        // HTTP Request object is created; its own
                                                                                                        // initialiser runs as a separate step so that a
                                                                                                        // yield inside it can be resumed.
                                                                                                        payload = jsonPayload;
                                                                                                        newRequest = new $value$Request((BObjectType) ballerina.http.___init.$type$Request);
                                                                                                    }
                                                                                                    // State 9 is recorded before $__init$, so a yield
                                                                                                    // there re-runs the initialiser on the same
                                                                                                    // newRequest object restored from the frame.
                                                                                                    state = 9;
                                                                                                    initResult = ((ObjectValue) newRequest)
                                                                                                            .call(strand, "$__init$", new Object[0]);
                                                                                                    if (strand.isYielded()) {
                                                                                                        break suspend;
                                                                                                    }
                                                                                                    // The request is used as requestObject only after
                                                                                                    // its initialiser has returned without yielding.
                                                                                                    requestObject = newRequest;
                                                                                                }
                                                                                                state = 10;
                                                                                                // Arguments go as value and flag pairs, the same
                                                                                                // layout this class's call method unpacks: the
                                                                                                // payload with true, then a null slot with false.
                                                                                                // State 10 is recorded first, so a yield repeats
                                                                                                // setJsonPayload on the restored request.
                                                                                                ObjectValue request = (ObjectValue) requestObject;
                                                                                                Object[] args = new Object[4];
                                                                                                args[0] = payload;
                                                                                                args[1] = true;
                                                                                                args[2] = null;
                                                                                                args[3] = false;
                                                                                                setPayloadResult = request.call(strand, "setJsonPayload",
                                                                                                        args);
                                                                                                if (strand.isYielded()) {
                                                                                                    break suspend;
                                                                                                }
                                                                                                path = "";
                                                                                            }
                                                                                            // State 11 is recorded before post, so a yield
                                                                                            // inside the client repeats post with the restored
                                                                                            // path and requestObject. The arguments again pair
                                                                                            // each value with a true flag.
                                                                                            state = 11;
                                                                                            Object[] args = new Object[4];
                                                                                            args[0] = path;
                                                                                            args[1] = true;
                                                                                            args[2] = requestObject;
                                                                                            args[3] = true;
                                                                                            postResult = client.call(strand, "post", args);
                                                                                            if (strand.isYielded()) {
                                                                                                break suspend;
                                                                                            }
                                                                                            postOutcome = postResult;
                                                                                            // The post result is tested against the HTTP
                                                                                            // Response type first; the error test happens only
                                                                                            // when it is not a Response.
                                                                                            isResponse = TypeChecker.checkIsType(postOutcome,
                                                                                                    ballerina.http.___init.$type$Response)
                                                                                                    ? 1 : 0;
                                                                                        }
                                                                                        // A Response is kept as responseValue, and breaking
                                                                                        // responseReceived lands on the status read,
                                                                                        // skipping the error test.
                                                                                        if (isResponse > 0) {
                                                                                            castResponse = (ObjectValue) postOutcome;
                                                                                            responseValue = castResponse;
                                                                                            break responseReceived;
                                                                                        }
                                                                                        isPostError = TypeChecker.checkIsType(postOutcome,
                                                                                                BTypes.typeError) ? 1 : 0;
                                                                                    }
                                                                                    // A post error is returned as the method's value
                                                                                    // through finish, with no status or payload
                                                                                    // handling.
                                                                                    if (isPostError > 0) {
                                                                                        returnValue = (ErrorValue) postOutcome;
                                                                                        break finish;
                                                                                    }
                                                                                }
                                                                                break readStatus;
                                                                            }
                                                                        }
                                                                        // The status code comes from the response's
                                                                        // statusCode field as a long. Only exactly 200
                                                                        // counts as success, so a 201 or 204 reply still
                                                                        // takes the error path.
                                                                        response = responseValue;
                                                                        statusCodeField = "statusCode";
                                                                        statusCode = TypeChecker.anyToInt(response.get(statusCodeField));
                                                                        expectedStatus = 200L;
                                                                        statusMismatch = statusCode != expectedStatus ? 1 : 0;
                                                                    }
                                                                    // On a mismatch the message is built in pieces. For
                                                                    // transaction id T1 and status 404, messageHead
                                                                    // becomes "Registration for transaction: T1 failed
                                                                    // response code: ", and the status text is appended
                                                                    // after value.toString renders it.
                                                                    if (statusMismatch > 0) {
                                                                        messagePrefix = "Registration for transaction: ";
                                                                        messageWithId = messagePrefix.concat(transactionId);
                                                                        responseCodeLabel = " failed response code: ";
                                                                        messageHead = messageWithId.concat(responseCodeLabel);
                                                                        // The long status is boxed and cast to a union of
                                                                        // any and error before value.toString turns it into
                                                                        // text.
                                                                        Long boxedStatus = statusCode;
                                                                        BType[] memberTypes = new BType[2];
                                                                        memberTypes[0] = BTypes.typeAny;
                                                                        memberTypes[1] = BTypes.typeError;
                                                                        statusCodeValue = TypeChecker.checkCast(boxedStatus,
                                                                                new BUnionType(memberTypes, 1));
                                                                        break formatStatus;
                                                                    }
                                                                }
                                                                // State 23 is recorded before getJsonPayload, so a
                                                                // yield repeats the call on the response restored
                                                                // from the frame.
                                                                state = 23;
                                                                payloadResult = response
                                                                        .call(strand, "getJsonPayload", new Object[0]);
                                                                if (strand.isYielded()) {
                                                                    break suspend;
                                                                }
                                                                // The reply payload is tested for JSON first and for
                                                                // error second; JSON goes on to conversion into a
                                                                // registration response.
                                                                isPayloadJson = TypeChecker.checkIsType(payloadResult, BTypes.typeJSON) ? 1
                                                                        : 0;
                                                            }
                                                            if (isPayloadJson > 0) {
                                                                payloadValue = payloadResult;
                                                                payloadJson = payloadValue;
                                                                break payloadReceived;
                                                            }
                                                            isPayloadError = TypeChecker.checkIsType(payloadResult, BTypes.typeError) ? 1 : 0;
                                                        }
                                                        // An error from reading the payload becomes the
                                                        // return value through finish, so no conversion is
                                                        // attempted.
                                                        if (isPayloadError > 0) {
                                                            returnValue = (ErrorValue) payloadResult;
                                                            break finish;
                                                        }
                                                    }
                                                    break prepareConversion;
                                                }
                                            }
                                            // The target type is RegistrationResponse, so the next
                                            // constructFrom call turns the JSON reply into that
                                            // record shape.
                                            responsePayload = payloadJson;
                                            responseType = new TypedescValue(new BTypedescType(___init.$type$RegistrationResponse));
                                        }
                                        // State 30 is recorded before the conversion. Whatever
                                        // constructFrom returns, including an error value, becomes
                                        // returnValue unchanged.
                                        state = 30;
                                        registrationResponse = typedesc_lib.constructFrom(strand, responseType, true,
                                                responsePayload, true);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        returnValue = registrationResponse;
                                    }
                                    // The success path ends here and skips the error-building
                                    // blocks below, which are reached only through formatStatus.
                                    break finish;
                                }
                                // State 19 is recorded before value.toString, whose result is
                                // appended to messageHead; status 404 gives "Registration for
                                // transaction: T1 failed response code: 404".
                                state = 19;
                                statusString = value.toString(strand, statusCodeValue, true);
                                if (strand.isYielded()) {
                                    break suspend;
                                }
                                statusText = statusString;
                                errorMessage = messageHead.concat(statusText);
                                // A detail record is created and initialised, and it is attached
                                // to the error built below.
                                $value$_anonType_builtin_0 detailValue = new $value$_anonType_builtin_0(ballerina.lang_annotations.___init.$type$$anonType$builtin$0);
                                $value$_anonType_builtin_0.$init(strand, detailValue);
                                errorDetail = detailValue;
                            }
                            // State 20 is recorded before cloneReadOnly, so a yield repeats the
                            // clone of the restored errorDetail. The read-only copy becomes the
                            // detail of an ErrorValue of the generic error type carrying
                            // errorMessage; that error is returned, not thrown.
                            state = 20;
                            readOnlyDetail = value.cloneReadOnly(strand, errorDetail, true);
                            if (strand.isYielded()) {
                                break suspend;
                            }
                            MapValue detail = (MapValue) readOnlyDetail;
                            ErrorValue registrationError = new ErrorValue(BTypes.typeError, errorMessage, detail);
                            returnValue = registrationError;
                        }
                    }
                    // Every completed outcome, whether success or a returned error, passes here,
                    // stops observation once and returns returnValue.
                    ObserveUtils.stopObservation(strand);
                    return returnValue;
                }
                // Save locals so execution can resume at the current state.
                InitiatorClientEP_registerFrame frame = new InitiatorClientEP_registerFrame();
                frame._1 = returnValue;
                frame._2 = transactionId;
                frame._syn0 = transactionIdFlag;
                frame._3 = transactionBlockId;
                frame._syn1 = transactionBlockIdFlag;
                frame._4 = participantProtocols;
                frame._syn2 = participantProtocolsFlag;
                frame._5 = client;
                frame._8 = clientField;
                frame._9 = participantId;
                frame._12 = registrationRequest;
                frame._14 = transactionIdKey;
                frame._16 = participantIdKey;
                frame._18 = protocolsKey;
                frame._20 = payload;
                frame._21 = jsonPayload;
                frame._22 = result;
                frame._24 = type;
                frame._26 = constructed;
                frame._27 = isJson != 0;
                frame._29 = jsonValue;
                frame._33 = isError != 0;
                frame._35 = conversionError;
                // The frame stores requestObject and newRequest as ObjectValue, hence the casts;
                // each holds either null or the HTTP Request created earlier.
                frame._40 = (ObjectValue) requestObject;
                frame._41 = (ObjectValue) newRequest;
                frame._44 = initResult;
                frame._48 = setPayloadResult;
                frame._49 = postResult;
                frame._51 = path;
                frame._54 = response;
                frame._55 = responseValue;
                frame._56 = postOutcome;
                frame._58 = isResponse != 0;
                frame._60 = castResponse;
                frame._64 = isPostError != 0;
                frame._66 = postError;
                frame._71 = statusCode;
                frame._74 = statusCodeField;
                frame._76 = expectedStatus;
                frame._77 = statusMismatch != 0;
                frame._78 = statusError;
                frame._80 = messagePrefix;
                frame._82 = messageWithId;
                frame._83 = responseCodeLabel;
                frame._84 = messageHead;
                frame._85 = statusText;
                frame._86 = statusCodeValue;
                frame._88 = statusString;
                frame._89 = errorMessage;
                frame._90 = detailRecord;
                frame._91 = errorDetail;
                frame._92 = readOnlyDetail;
                frame._94 = responsePayload;
                frame._95 = payloadJson;
                frame._96 = payloadResult;
                frame._99 = isPayloadJson != 0;
                frame._101 = payloadValue;
                frame._105 = isPayloadError != 0;
                frame._107 = payloadError;
                frame._113 = responseType;
                frame._115 = registrationResponse;
                frame.state = state;
                // The frame goes into the slot at resumeIndex, which is then incremented, so the
                // next resume pops this frame first.
                strand.frames[strand.resumeIndex++] = frame;
                return returnValue;
            } catch (ErrorValue error) {
                thrownError = error;
                ObserveUtils.reportError(strand, thrownError);
            }
        } catch (Throwable e) {
            ObserveUtils.stopObservation(strand);
            throw e;
        }
        // Reached only after an ErrorValue was caught: observation stops first, then the same
        // error is rethrown to the caller.
        ObserveUtils.stopObservation(strand);
        throw thrownError;
    }

    /**
     * Entry point that call dispatches for "$__init$". It forwards conf to __init through
     * this.call rather than directly, and saves a frame of its own if that call yields. It returns
     * what call returns, which for "__init" is null.
     */
    public Object $__init$(Strand strand, MapValue conf, boolean confFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // The saved conf, flag and state are restored, so a resumed call forwards the same
        // configuration again.
        if (strand.resumeIndex > 0) {
            InitiatorClientEP_$__init$Frame frame = (InitiatorClientEP_$__init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            conf = frame._2;
            confFlag = frame._syn0;
            state = frame.state;
        }
        // States 0 and 1 run the forwarding call; states 2 to 4 return the restored result at
        // once; any other state saves a frame again unchanged.
        switch (state) {
            case 0:
            case 1:
                {
                    // State 1 is recorded before the call, so a resume re-enters __init, and
                    // __init can then pop the frame it saved beneath this one.
                    state = 1;
                    Object[] args = new Object[2];
                    args[0] = conf;
                    args[1] = true;
                    result = this.call(strand, "__init", args);
                    if (strand.isYielded()) {
                        break;
                    }
                }
            case 2:
            case 3:
            case 4:
                return result;
            default:
                break;
        }
        // Reached on a yield or an unknown state: the result, conf, flag and state are pushed as a
        // frame at resumeIndex, which is then incremented.
        InitiatorClientEP_$__init$Frame frame = new InitiatorClientEP_$__init$Frame();
        frame._1 = result;
        frame._2 = conf;
        frame._syn0 = confFlag;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Builds and initialises the HTTP client from conf. conf must hold registerAtURL as a string,
     * timeoutInMillis, and a retryConfig map with count and intervalInMillis; the code reads them
     * without checking that they are present. On success httpClient is set and null is returned.
     */
    public Object __init(Strand strand, MapValue conf, boolean confFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue selfRef = null;
        Object clientValue = null;
        String registerAtUrl = null;
        String registerAtUrlField = null;
        MapValue clientConfig = null;
        String timeoutKey = null;
        long timeout = 0L;
        String timeoutField = null;
        String retryConfigKey = null;
        MapValue retryConfig = null;
        String countKey = null;
        long retryCount = 0L;
        MapValue countRetryConfig = null;
        String countRetryField = null;
        String countField = null;
        String intervalKey = null;
        long retryInterval = 0L;
        MapValue intervalRetryConfig = null;
        String intervalRetryField = null;
        String intervalField = null;
        Object initResult = null;
        String pendingField = null;
        Object returnValue = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            InitiatorClientEP___initFrame frame = (InitiatorClientEP___initFrame) strand.frames[--strand.resumeIndex];
            returnValue = frame._1;
            conf = frame._2;
            confFlag = frame._syn0;
            selfRef = frame._3;
            clientValue = frame._4;
            registerAtUrl = frame._7;
            registerAtUrlField = frame._9;
            clientConfig = frame._10;
            timeoutKey = frame._11;
            timeout = frame._12;
            timeoutField = frame._14;
            retryConfigKey = frame._15;
            retryConfig = frame._16;
            countKey = frame._17;
            retryCount = frame._18;
            countRetryConfig = frame._19;
            countRetryField = frame._21;
            countField = frame._22;
            intervalKey = frame._23;
            retryInterval = frame._24;
            intervalRetryConfig = frame._25;
            intervalRetryField = frame._27;
            intervalField = frame._28;
            initResult = frame._29;
            pendingField = frame._33;
            state = frame.state;
        }
        switch (state) {
            case 0:
                {
                    // The client object is created here, but it is initialised only in state 1,
                    // once its configuration map is complete.
                    clientValue = new $value$Client((BObjectType) ballerina.http.___init.$type$Client);
                    registerAtUrlField = "registerAtURL";
                    registerAtUrl = (String) conf.get(registerAtUrlField);
                    // A new ClientConfiguration is initialised, and timeoutInMillis is copied into
                    // it from conf under the same key; conf timeoutInMillis 5000 gives
                    // clientConfig timeoutInMillis 5000.
                    $value$ClientConfiguration configuration = new $value$ClientConfiguration(ballerina.http.___init.$type$ClientConfiguration);
                    $value$ClientConfiguration.$init(strand, configuration);
                    clientConfig = configuration;
                    timeoutKey = "timeoutInMillis";
                    timeoutField = "timeoutInMillis";
                    timeout = TypeChecker.anyToInt(conf.get(timeoutField));
                    MapUtils.handleMapStore(clientConfig, timeoutKey, timeout);
                    retryConfigKey = "retryConfig";
                    // A new RetryConfig receives count and intervalInMillis, each read from conf's
                    // own retryConfig map (which is looked up once per entry), and is then stored
                    // in clientConfig under retryConfig.
                    $value$RetryConfig config = new $value$RetryConfig(ballerina.http.___init.$type$RetryConfig);
                    $value$RetryConfig.$init(strand, config);
                    retryConfig = config;
                    countKey = "count";
                    countRetryField = "retryConfig";
                    countRetryConfig = (MapValue) conf.get(countRetryField);
                    countField = "count";
                    retryCount = TypeChecker.anyToInt(countRetryConfig.get(countField));
                    MapUtils.handleMapStore(retryConfig, countKey, retryCount);
                    intervalKey = "intervalInMillis";
                    intervalRetryField = "retryConfig";
                    intervalRetryConfig = (MapValue) conf.get(intervalRetryField);
                    intervalField = "intervalInMillis";
                    retryInterval = TypeChecker.anyToInt(intervalRetryConfig.get(intervalField));
                    MapUtils.handleMapStore(retryConfig, intervalKey, retryInterval);
                    MapUtils.handleMapStore(clientConfig, retryConfigKey, retryConfig);
                }
            case 1:
                {
                    // State 1 is recorded before the client's $__init$, which gets the URL and
                    // config each paired with true. A yield leaves httpClient unset and saves the
                    // frame, so the same clientValue is initialised on resume.
                    state = 1;
                    ObjectValue httpClientObject = (ObjectValue) clientValue;
                    Object[] args = new Object[4];
                    args[0] = registerAtUrl;
                    args[1] = true;
                    args[2] = clientConfig;
                    args[3] = true;
                    initResult = httpClientObject.call(strand, "$__init$", args);
                    if (strand.isYielded()) {
                        break;
                    }
                    // httpClient is stored through set, which runs checkFieldUpdate first, and
                    // only after the client's initialiser returned without yielding.
                    this.set("httpClient", clientValue);
                    returnValue = null;
                }
            // States 2 to 4 return at once; other unknown states fall to the frame save and keep
            // their value.
            case 2:
            case 3:
            case 4:
                return returnValue;
            default:
                break;
        }
        // Reached on a yield or an unknown state: all locals and the state are pushed as a frame
        // at resumeIndex, which is then incremented, and returnValue is returned.
        InitiatorClientEP___initFrame frame = new InitiatorClientEP___initFrame();
        frame._1 = returnValue;
        frame._2 = conf;
        frame._syn0 = confFlag;
        frame._3 = selfRef;
        frame._4 = (ObjectValue) clientValue;
        frame._7 = registerAtUrl;
        frame._9 = registerAtUrlField;
        frame._10 = clientConfig;
        frame._11 = timeoutKey;
        frame._12 = timeout;
        frame._14 = timeoutField;
        frame._15 = retryConfigKey;
        frame._16 = retryConfig;
        frame._17 = countKey;
        frame._18 = retryCount;
        frame._19 = countRetryConfig;
        frame._21 = countRetryField;
        frame._22 = countField;
        frame._23 = intervalKey;
        frame._24 = retryInterval;
        frame._25 = intervalRetryConfig;
        frame._27 = intervalRetryField;
        frame._28 = intervalField;
        frame._29 = initResult;
        frame._33 = pendingField;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Hands the object type to the superclass; httpClient stays null until __init runs through
     * call.
     */
    public $value$InitiatorClientEP(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name, with positional args in value and Boolean flag pairs: register
     * takes six, and each initialiser takes two. The results of __init and $__init$ are dropped
     * and null is returned; register's result is passed back. An unknown name throws
     * BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "__init":
                {
                    __init(strand, (MapValue) args[0], (Boolean) args[1]);
                    return null;
                }
            case "register":
                return register(strand, (String) args[0], (Boolean) args[1], (String) args[2],
                        (Boolean) args[3], (ArrayValue) args[4], (Boolean) args[5]);
            case "$__init$":
                {
                    $__init$(strand, (MapValue) args[0], (Boolean) args[1]);
                    return null;
                }
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Only httpClient can be read by name, and it may still be null if __init has not completed.
     */
    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "httpClient":
                return httpClient;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * checkFieldUpdate runs before the name is matched, so it sees unknown names as well.
     * httpClient takes only an ObjectValue, since the cast throws ClassCastException for any other
     * type.
     */
    @Override
    public void set(String fieldName, Object fieldValue) {
        checkFieldUpdate(fieldName, fieldValue);
        switch (fieldName) {
            case "httpClient":
                httpClient = (ObjectValue) fieldValue;
                return;
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
