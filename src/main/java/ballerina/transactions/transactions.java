/*
 * Sets up the transactions module's shared state in the static fields of ___init: string
 * constants, two maps of transactions, an HTTP client cache, the coordinator listener and the
 * cleanup timer with its service. The steps run in an order where each one reads what earlier ones
 * wrote. Constants come first because paths are built from them. Each service's annotation data is
 * stored and processed before the __attach calls at the end. The method returns null once every
 * step has run, or an error value when no free port can be found.
 */
package ballerina.transactions;

import ballerina.cache.$value$Cache;
import ballerina.config.config;
import ballerina.http.$value$Listener;

import java.io.IOException;
import java.net.ServerSocket;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The rest of this module's init, run by ___init.ballerina_transactions__init_ once the
 * coordinator host and the local participant id are set: the module-level values, the maps of
 * transactions, the coordinator listener with its two services, and the cleanup timer.
 */
public class transactions {
    /**
     * The cleanup timer runs once a minute, a second after the module starts.
     */
    static final long TIMER_INTERVAL_MILLIS = 60000L;
    static final long TIMER_INITIAL_DELAY_MILLIS = 1000L;

    /**
     * Runs on the given strand and writes its results into ___init, where the services and the
     * timer read them later. A second run builds new maps in place of the old ones, so it drops
     * any transactions they held.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object ballerina_transactions__init_0(Strand strand) {
        // A cancelled strand stops the init before any field is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ___init.basePath = "/balcoordinator";
        ___init.TRANSACTION_CONTEXT_VERSION = "1.0";
        ___init.COMMAND_PREPARE = "prepare";
        ___init.COMMAND_COMMIT = "commit";
        ___init.COMMAND_ABORT = "abort";
        ___init.PREPARE_RESULT_PREPARED_STR = "Prepared";
        ___init.PREPARE_RESULT_ABORTED_STR = "Aborted";
        ___init.PREPARE_RESULT_COMMITTED_STR = "Committed";
        ___init.PREPARE_RESULT_READ_ONLY_STR = "Read-only";
        ___init.PREPARE_RESULT_FAILED_STR = "Failed";
        ___init.NOTIFY_RESULT_NOT_PREPARED_STR = "Not-Prepared";
        ___init.NOTIFY_RESULT_FAILED_EOT_STR = "Failed-EOT";
        ___init.NOTIFY_RESULT_COMMITTED_STR = "Committed";
        ___init.NOTIFY_RESULT_ABORTED_STR = "Aborted";
        ___init.OUTCOME_COMMITTED = "committed";
        ___init.OUTCOME_ABORTED = "aborted";
        ___init.OUTCOME_MIXED = "mixed";
        ___init.OUTCOME_HAZARD = "hazard";
        ___init.TRANSACTION_UNKNOWN = "Transaction-Unknown";
        ___init.TXN_STATE_ACTIVE = "active";
        ___init.TXN_STATE_PREPARED = "prepared";
        ___init.TXN_STATE_COMMITTED = "committed";
        ___init.TXN_STATE_ABORTED = "aborted";
        ___init.PREPARE_RESULT_PREPARED = "prepared";
        ___init.PREPARE_RESULT_ABORTED = "aborted";
        ___init.PREPARE_RESULT_COMMITTED = "committed";
        ___init.PREPARE_RESULT_READ_ONLY = "read-only";
        ___init.NOTIFY_RESULT_COMMITTED = "committed";
        ___init.NOTIFY_RESULT_ABORTED = "aborted";
        ___init.PREPARE_DECISION_COMMIT = "commit";
        ___init.PREPARE_DECISION_ABORT = "abort";
        ___init.TWO_PHASE_COMMIT = "2pc";
        ___init.PROTOCOL_COMPLETION = "completion";
        ___init.PROTOCOL_VOLATILE = "volatile";
        ___init.PROTOCOL_DURABLE = "durable";
        // Both maps hold TwoPhaseCommitTransaction objects. The tests key initiated ones by
        // transaction id alone, and participated ones by transaction id and block id joined with a
        // colon.
        ___init.initiatedTransactions = new MapValueImpl(new BMapType(___init.$type$TwoPhaseCommitTransaction));
        ___init.participatedTransactions = new MapValueImpl(new BMapType(___init.$type$TwoPhaseCommitTransaction));
        ___init.httpClientCache = new $value$Cache((BObjectType) ballerina.cache.___init.$type$Cache);
        // Objects built here are usable only after their $__init$ has run on the strand. The
        // listener, the timer and the timer service follow the same two steps.
        ___init.httpClientCache.call(strand, "$__init$");
        ___init.registrationPath = "/register";
        // With the values above, the pattern becomes "/{transactionBlockId}/register", and the
        // line after gives "/balcoordinator/initiator".
        ___init.registrationPathPattern = "/{transactionBlockId}" + ___init.registrationPath;
        ___init.initiatorCoordinatorBasePath = ___init.basePath + "/initiator";
        ___init.initiator2pcCoordinatorBasePath = ___init.initiatorCoordinatorBasePath + "/2pc";
        ___init.participant2pcCoordinatorBasePath = ___init.basePath + "/participant/2pc";
        // An open-ended string array (length -1) that holds one entry, "2pc", at index 0.
        ___init.coordinationTypes = new ArrayValueImpl(new BArrayType(BTypes.typeString, -1), -1L);
        ___init.coordinationTypes.add(0L, ___init.TWO_PHASE_COMMIT);
        ___init.coordinationTypeToProtocolsMap = service_initiator.getCoordinationTypeToProtocolsMap(strand);

        // Where the port is not configured, the coordinator takes a free one.
        ___init.coordinatorPort = config.getAsInt(strand, "b7a.transactions.coordinator.port", true, 0L, true);
        // Zero is both the default passed to getAsInt and the "not configured" case, so a
        // configured 0 also comes here. The socket on port 0 gets a port chosen by the OS, for
        // example 54321. That number is kept, and try-with-resources closes the socket before the
        // listener is built.
        if (___init.coordinatorPort == 0L) {
            try (ServerSocket socket = new ServerSocket(0)) {
                ___init.coordinatorPort = socket.getLocalPort();
            } catch (IOException e) {
                // The error becomes the init's result, and the listener, timer and services are
                // left unset.
                return BallerinaErrors.createError("No free port for the coordinator: " + e.getMessage());
            }
        }
        ___init.coordinatorListener = new $value$Listener((BObjectType) ballerina.http.___init.$type$Listener);
        // Each argument is followed by a boolean that marks it as given. Here the port is given
        // and the listener config is passed as null and marked not given.
        ___init.coordinatorListener.call(strand, "$__init$", ___init.coordinatorPort, true, null, false);

        // An int-valued map, so the timer first fires after 1000 ms and then every 60000 ms.
        MapValue timerConfig = new MapValueImpl(new BMapType(BTypes.typeInt));
        MapUtils.handleMapStore(timerConfig, "intervalInMillis", TIMER_INTERVAL_MILLIS);
        MapUtils.handleMapStore(timerConfig, "initialDelayInMillis", TIMER_INITIAL_DELAY_MILLIS);
        ___init.timer = new ballerina.task.$value$Listener((BObjectType) ballerina.task.___init.$type$Listener);
        ___init.timer.call(strand, "$__init$", timerConfig, true);

        // Only the timer service gets a $__init$ call; the two HTTP services are constructed and
        // used as they are.
        ___init.scheduleTimer = new $value$scheduleTimer__service_0((BObjectType) ___init.$type$scheduleTimer$$service$0);
        ___init.scheduleTimer.call(strand, "$__init$");
        ___init.InitiatorService = new $value$InitiatorService__service_1((BObjectType) ___init.$type$InitiatorService$$service$1);
        ___init.Participant2pcService = new $value$Participant2pcService__service_2((BObjectType) ___init.$type$Participant2pcService$$service$2);

        // The services' annotations tell the listener their base paths and resources.
        MapUtils.handleMapStore(___init.$annotation_data, "InitiatorService$$service$1", service_initiator.$annot_func$0(strand));
        MapUtils.handleMapStore(___init.$annotation_data, "InitiatorService$$service$1.register", service_initiator.$annot_func$20(strand));
        MapUtils.handleMapStore(___init.$annotation_data, "Participant2pcService$$service$2", service_participant_2pc.$annot_func$1(strand));
        MapUtils.handleMapStore(___init.$annotation_data, "Participant2pcService$$service$2.prepare", service_participant_2pc.$annot_func$21(strand));
        MapUtils.handleMapStore(___init.$annotation_data, "Participant2pcService$$service$2.notify", service_participant_2pc.$annot_func$22(strand));
        // processAnnotations reads the stored entries, so it must come after the stores. No entry
        // is stored here under the timer service's name.
        AnnotationUtils.processAnnotations(___init.$annotation_data, ___init.$type$scheduleTimer$$service$0);
        AnnotationUtils.processAnnotations(___init.$annotation_data, ___init.$type$InitiatorService$$service$1);
        AnnotationUtils.processAnnotations(___init.$annotation_data, ___init.$type$Participant2pcService$$service$2);

        // Attaching comes after the annotations are on the service types. The tests show the port
        // is bound by the module's start step, not by this init.
        ___init.timer.call(strand, "__attach", ___init.scheduleTimer, true, null, false);
        ___init.coordinatorListener.call(strand, "__attach", ___init.InitiatorService, true, null, false);
        ___init.coordinatorListener.call(strand, "__attach", ___init.Participant2pcService, true, null, false);
        return null;
    }
}
