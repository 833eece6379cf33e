/*
 * Builds the transactions module's runtime type descriptors, creates its record and object values
 * by type name, and drives its init, start and stop sequences. main runs $moduleInit and then
 * $moduleStart on one Scheduler; each calls the dependency modules in a fixed order and ends with
 * this module's own step. The init sequence's last step runs $createTypes and registers this class
 * as the package's ValueCreator. Resumable methods re-enter a switch at a saved state and push a
 * frame of locals whenever a callee yields. The $type$ fields stay null until type creation, so
 * value creation must follow init. $moduleStop runs the stop functions in exactly the reverse of
 * the init order.
 */
package ballerina.transactions;

import ballerina.config.config;
import ballerina.system.system;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLock;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Instances carry no state of their own, because every field is static. $currentModuleInit
 * registers a new instance through ValueCreator.addValueCreator under the key ("ballerina",
 * "transactions", ""). Runtime code then asks that instance for records and objects by type name
 * through the two create methods below.
 */
public class ___init extends ValueCreator {
    /**
     * Type descriptors for the module. $createTypeInstances assigns each one, and the matching
     * $populate method then fills in its fields and functions. createRecordValue and
     * createObjectValue pass these descriptors to the value constructors, so reading any of them
     * before $createTypes has run yields null.
     */
    public static BType $type$LocalProtocol;
    public static BType $type$RemoteProtocol;
    public static BType $type$Participant;
    public static BType $type$RemoteParticipant;
    public static BType $type$LocalParticipant;
    public static BType $type$TwoPhaseCommitTransaction;
    public static BType $type$TransactionParticipantConfig;
    /**
     * The three service descriptors (this one, InitiatorService and Participant2pcService) are
     * built as BServiceType and cast to BObjectType when populated. Neither create method has a
     * case for them, so asking for one by name throws.
     */
    public static BType $type$scheduleTimer$$service$0;
    public static BType $type$$anonType$0;
    public static BType $type$InitiatorClientConfig;
    public static BType $type$InitiatorClientEP;
    public static BType $type$$anonType$1;
    public static BType $type$Participant2pcClientConfig;
    public static BType $type$Participant2pcClientEP;
    public static BType $type$TransactionContext;
    public static BType $type$RegistrationRequest;
    public static BType $type$RegistrationResponse;
    public static BType $type$RequestError;
    public static BType $type$PrepareRequest;
    public static BType $type$PrepareResponse;
    public static BType $type$NotifyRequest;
    public static BType $type$NotifyResponse;
    public static BType $type$ParticipantFunctionResult;
    public static BType $type$InitiatorService$$service$1;
    public static BType $type$Participant2pcService$$service$2;
    /**
     * Module-level values follow a fixed pairing: each variable from basePath through
     * Participant2pcService is declared directly before a final BLock named "$lock" plus the
     * variable's name. Keep that pairing when adding a variable alongside these.
     */
    public static Object basePath;
    public static final BLock $lockbasePath = new BLock();
    public static Object TRANSACTION_CONTEXT_VERSION;
    public static final BLock $lockTRANSACTION_CONTEXT_VERSION = new BLock();
    public static Object COMMAND_PREPARE;
    public static final BLock $lockCOMMAND_PREPARE = new BLock();
    public static Object COMMAND_COMMIT;
    public static final BLock $lockCOMMAND_COMMIT = new BLock();
    public static Object COMMAND_ABORT;
    public static final BLock $lockCOMMAND_ABORT = new BLock();
    public static Object PREPARE_RESULT_PREPARED_STR;
    public static final BLock $lockPREPARE_RESULT_PREPARED_STR = new BLock();
    public static Object PREPARE_RESULT_ABORTED_STR;
    public static final BLock $lockPREPARE_RESULT_ABORTED_STR = new BLock();
    public static Object PREPARE_RESULT_COMMITTED_STR;
    public static final BLock $lockPREPARE_RESULT_COMMITTED_STR = new BLock();
    public static Object PREPARE_RESULT_READ_ONLY_STR;
    public static final BLock $lockPREPARE_RESULT_READ_ONLY_STR = new BLock();
    public static Object PREPARE_RESULT_FAILED_STR;
    public static final BLock $lockPREPARE_RESULT_FAILED_STR = new BLock();
    public static Object NOTIFY_RESULT_NOT_PREPARED_STR;
    public static final BLock $lockNOTIFY_RESULT_NOT_PREPARED_STR = new BLock();
    public static Object NOTIFY_RESULT_FAILED_EOT_STR;
    public static final BLock $lockNOTIFY_RESULT_FAILED_EOT_STR = new BLock();
    public static Object NOTIFY_RESULT_COMMITTED_STR;
    public static final BLock $lockNOTIFY_RESULT_COMMITTED_STR = new BLock();
    public static Object NOTIFY_RESULT_ABORTED_STR;
    public static final BLock $lockNOTIFY_RESULT_ABORTED_STR = new BLock();
    public static Object OUTCOME_COMMITTED;
    public static final BLock $lockOUTCOME_COMMITTED = new BLock();
    public static Object OUTCOME_ABORTED;
    public static final BLock $lockOUTCOME_ABORTED = new BLock();
    public static Object OUTCOME_MIXED;
    public static final BLock $lockOUTCOME_MIXED = new BLock();
    public static Object OUTCOME_HAZARD;
    public static final BLock $lockOUTCOME_HAZARD = new BLock();
    public static Object TRANSACTION_UNKNOWN;
    public static final BLock $lockTRANSACTION_UNKNOWN = new BLock();
    public static Object TXN_STATE_ACTIVE;
    public static final BLock $lockTXN_STATE_ACTIVE = new BLock();
    public static Object TXN_STATE_PREPARED;
    public static final BLock $lockTXN_STATE_PREPARED = new BLock();
    public static Object TXN_STATE_COMMITTED;
    public static final BLock $lockTXN_STATE_COMMITTED = new BLock();
    public static Object TXN_STATE_ABORTED;
    public static final BLock $lockTXN_STATE_ABORTED = new BLock();
    public static Object PREPARE_RESULT_PREPARED;
    public static final BLock $lockPREPARE_RESULT_PREPARED = new BLock();
    public static Object PREPARE_RESULT_ABORTED;
    public static final BLock $lockPREPARE_RESULT_ABORTED = new BLock();
    public static Object PREPARE_RESULT_COMMITTED;
    public static final BLock $lockPREPARE_RESULT_COMMITTED = new BLock();
    public static Object PREPARE_RESULT_READ_ONLY;
    public static final BLock $lockPREPARE_RESULT_READ_ONLY = new BLock();
    public static Object NOTIFY_RESULT_COMMITTED;
    public static final BLock $lockNOTIFY_RESULT_COMMITTED = new BLock();
    public static Object NOTIFY_RESULT_ABORTED;
    public static final BLock $lockNOTIFY_RESULT_ABORTED = new BLock();
    public static Object PREPARE_DECISION_COMMIT;
    public static final BLock $lockPREPARE_DECISION_COMMIT = new BLock();
    public static Object PREPARE_DECISION_ABORT;
    public static final BLock $lockPREPARE_DECISION_ABORT = new BLock();
    public static Object TWO_PHASE_COMMIT;
    public static final BLock $lockTWO_PHASE_COMMIT = new BLock();
    public static Object PROTOCOL_COMPLETION;
    public static final BLock $lockPROTOCOL_COMPLETION = new BLock();
    public static Object PROTOCOL_VOLATILE;
    public static final BLock $lockPROTOCOL_VOLATILE = new BLock();
    public static Object PROTOCOL_DURABLE;
    public static final BLock $lockPROTOCOL_DURABLE = new BLock();
    /**
     * Holds annotation data for the whole module. ballerina_transactions__init_ replaces it with a
     * fresh map of any in the step that falls through from state 1. It then passes the map to
     * AnnotationUtils.processAnnotations for each type, so the field is null before that step and
     * must not be read earlier.
     */
    public static MapValue $annotation_data;
    public static final BLock $lock$annotation_data = new BLock();
    /**
     * Set once by ballerina_transactions__init_ at state 4. The value comes from
     * config.getAsString with the key b7a.transactions.coordinator.host, and the local host
     * address fetched at state 3 is passed along as the default.
     */
    public static String coordinatorHost;
    public static final BLock $lockcoordinatorHost = new BLock();
    /**
     * Set at state 5 of ballerina_transactions__init_ to a fresh value from system.uuid, so a new
     * id is produced on each run of the module's init.
     */
    public static String localParticipantId;
    public static final BLock $locklocalParticipantId = new BLock();
    public static MapValue initiatedTransactions;
    public static final BLock $lockinitiatedTransactions = new BLock();
    public static MapValue participatedTransactions;
    public static final BLock $lockparticipatedTransactions = new BLock();
    public static ObjectValue httpClientCache;
    public static final BLock $lockhttpClientCache = new BLock();
    /**
     * The start and stop functions at the end of the class call "__start" and "__gracefulStop" on
     * this object before they touch coordinatorListener. It must therefore be non-null by the time
     * $moduleStart reaches state 126 or $moduleStop runs its first step.
     */
    public static ObjectValue timer;
    public static final BLock $locktimer = new BLock();
    public static String registrationPath;
    public static final BLock $lockregistrationPath = new BLock();
    public static String registrationPathPattern;
    public static final BLock $lockregistrationPathPattern = new BLock();
    /**
     * A primitive long, so it reads 0 rather than null until something assigns it.
     */
    public static long coordinatorPort;
    public static final BLock $lockcoordinatorPort = new BLock();
    /**
     * The second object this module starts and stops, always after timer. An error from the timer
     * step means this listener's __start or __gracefulStop is never called.
     */
    public static ObjectValue coordinatorListener;
    public static final BLock $lockcoordinatorListener = new BLock();
    public static String initiator2pcCoordinatorBasePath;
    public static final BLock $lockinitiator2pcCoordinatorBasePath = new BLock();
    public static String participant2pcCoordinatorBasePath;
    public static final BLock $lockparticipant2pcCoordinatorBasePath = new BLock();
    public static String initiatorCoordinatorBasePath;
    public static final BLock $lockinitiatorCoordinatorBasePath = new BLock();
    public static ArrayValue coordinationTypes;
    public static final BLock $lockcoordinationTypes = new BLock();
    public static MapValue coordinationTypeToProtocolsMap;
    public static final BLock $lockcoordinationTypeToProtocolsMap = new BLock();
    public static ObjectValue scheduleTimer;
    public static final BLock $lockscheduleTimer = new BLock();
    public static ObjectValue InitiatorService;
    public static final BLock $lockInitiatorService = new BLock();
    public static ObjectValue Participant2pcService;
    public static final BLock $lockParticipant2pcService = new BLock();
    /**
     * Starts as true and, unlike the variables above it, has no BLock companion.
     */
    public static boolean serviceEPAvailable = true;

    /**
     * Maps a record type name to a new value of that record. Each case builds the value with its
     * $type$ descriptor and runs the class's static $init on it before returning, so callers never
     * get a value that skipped $init. The sixteen cases cover every BRecordType made in
     * $createTypeInstances. For example, "PrepareRequest" yields a $value$PrepareRequest typed by
     * $type$PrepareRequest. Names are matched exactly, so "prepareRequest" or an object name such
     * as "LocalParticipant" reaches the default and throws.
     */
    @SuppressWarnings({"deprecation", "rawtypes", "unchecked"})
    public MapValue createRecordValue(String typeName) {
    switch (typeName) {
        case "TransactionContext": {
            $value$TransactionContext value = new $value$TransactionContext<>($type$TransactionContext);
            // $init is called directly on the caller's thread, with a Strand that has no
            // scheduler. Every case here uses the same pattern.
            $value$TransactionContext.$init(new Strand(null), value);
            return value;
        }
        case "InitiatorClientConfig": {
            // This case and LocalProtocol build classes named without the $value$ prefix and
            // without the diamond. The descriptor passed in is still the matching $type$ field.
            InitiatorClientConfig value = new InitiatorClientConfig($type$InitiatorClientConfig);
            InitiatorClientConfig.$init(new Strand(null), value);
            return value;
        }
        // The key keeps the dollar signs of the anonymous record's name, "$anonType$0". It maps to
        // the class $value$_anonType_0, whose name uses underscores in their place; "$anonType$1"
        // below follows the same rule.
        case "$anonType$0": {
            $value$_anonType_0 value = new $value$_anonType_0<>($type$$anonType$0);
            $value$_anonType_0.$init(new Strand(null), value);
            return value;
        }
        case "$anonType$1": {
            $value$_anonType_1 value = new $value$_anonType_1<>($type$$anonType$1);
            $value$_anonType_1.$init(new Strand(null), value);
            return value;
        }
        // ParticipantFunctionResult and TransactionParticipantConfig are the two records whose
        // descriptors got true and 0 in $createTypeInstances and a null rest field type. They are
        // still created exactly like the others.
        case "ParticipantFunctionResult": {
            $value$ParticipantFunctionResult value = new $value$ParticipantFunctionResult<>($type$ParticipantFunctionResult);
            $value$ParticipantFunctionResult.$init(new Strand(null), value);
            return value;
        }
        case "LocalProtocol": {
            LocalProtocol value = new LocalProtocol($type$LocalProtocol);
            LocalProtocol.$init(new Strand(null), value);
            return value;
        }
        case "RegistrationResponse": {
            $value$RegistrationResponse value = new $value$RegistrationResponse<>($type$RegistrationResponse);
            $value$RegistrationResponse.$init(new Strand(null), value);
            return value;
        }
        case "PrepareResponse": {
            $value$PrepareResponse value = new $value$PrepareResponse<>($type$PrepareResponse);
            $value$PrepareResponse.$init(new Strand(null), value);
            return value;
        }
        case "TransactionParticipantConfig": {
            $value$TransactionParticipantConfig value = new $value$TransactionParticipantConfig<>($type$TransactionParticipantConfig);
            $value$TransactionParticipantConfig.$init(new Strand(null), value);
            return value;
        }
        case "Participant2pcClientConfig": {
            $value$Participant2pcClientConfig value = new $value$Participant2pcClientConfig<>($type$Participant2pcClientConfig);
            $value$Participant2pcClientConfig.$init(new Strand(null), value);
            return value;
        }
        case "NotifyResponse": {
            $value$NotifyResponse value = new $value$NotifyResponse<>($type$NotifyResponse);
            $value$NotifyResponse.$init(new Strand(null), value);
            return value;
        }
        case "PrepareRequest": {
            $value$PrepareRequest value = new $value$PrepareRequest<>($type$PrepareRequest);
            $value$PrepareRequest.$init(new Strand(null), value);
            return value;
        }
        case "RemoteProtocol": {
            $value$RemoteProtocol value = new $value$RemoteProtocol<>($type$RemoteProtocol);
            $value$RemoteProtocol.$init(new Strand(null), value);
            return value;
        }
        case "RequestError": {
            $value$RequestError value = new $value$RequestError<>($type$RequestError);
            $value$RequestError.$init(new Strand(null), value);
            return value;
        }
        case "RegistrationRequest": {
            $value$RegistrationRequest value = new $value$RegistrationRequest<>($type$RegistrationRequest);
            $value$RegistrationRequest.$init(new Strand(null), value);
            return value;
        }
        case "NotifyRequest": {
            $value$NotifyRequest value = new $value$NotifyRequest<>($type$NotifyRequest);
            $value$NotifyRequest.$init(new Strand(null), value);
            return value;
        }
        // Any name not listed, including object and service type names, ends here with a
        // BLangRuntimeException rather than a null result.
        default:
            throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Builds one of five object types by name: InitiatorClientEP, RemoteParticipant,
     * Participant2pcClientEP, TwoPhaseCommitTransaction and LocalParticipant. Each case allocates
     * the value with its $type$ descriptor and then invokes "$__init$" on it through call. The
     * call runs on a new Strand tied to the given scheduler, parent strand and global properties,
     * and receives $args unchanged. Participant and the service types have no case and throw like
     * an unknown name. The two locals are shared by all cases, which is why they are declared
     * before the switch.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ObjectValue createObjectValue(String typeName, Scheduler $scheduler, Strand $parentStrand, Map<String, Object> globalProps, Object[] $args) {
    ObjectValue $value$;
    Object $returnValue$;
    switch (typeName) {
        case "InitiatorClientEP":
            $value$ = new $value$InitiatorClientEP((BObjectType) $type$InitiatorClientEP);
            // $args must follow the initializer signature set in the populate method. For example,
            // RemoteParticipant takes (string, string, RemoteProtocol[]) and
            // Participant2pcClientEP takes a single Participant2pcClientConfig. The string
            // "$__init$" must also match the name given to setGeneratedInitializer for the type.
            $returnValue$ = $value$.call(new Strand($scheduler, $parentStrand, globalProps), "$__init$", $args);
            // An ErrorValue returned by the initializer is thrown, so the half-built object is
            // never returned. Any other return value, such as nil, is ignored and the object is
            // returned.
            if ($returnValue$ instanceof ErrorValue) {
                throw (ErrorValue)$returnValue$;
            }
            return $value$;
        case "RemoteParticipant":
            $value$ = new $value$RemoteParticipant((BObjectType) $type$RemoteParticipant);
            $returnValue$ = $value$.call(new Strand($scheduler, $parentStrand, globalProps), "$__init$", $args);
            if ($returnValue$ instanceof ErrorValue) {
                throw (ErrorValue)$returnValue$;
            }
            return $value$;
        case "Participant2pcClientEP":
            $value$ = new $value$Participant2pcClientEP((BObjectType) $type$Participant2pcClientEP);
            $returnValue$ = $value$.call(new Strand($scheduler, $parentStrand, globalProps), "$__init$", $args);
            if ($returnValue$ instanceof ErrorValue) {
                throw (ErrorValue)$returnValue$;
            }
            return $value$;
        case "TwoPhaseCommitTransaction":
            $value$ = new $value$TwoPhaseCommitTransaction((BObjectType) $type$TwoPhaseCommitTransaction);
            $returnValue$ = $value$.call(new Strand($scheduler, $parentStrand, globalProps), "$__init$", $args);
            if ($returnValue$ instanceof ErrorValue) {
                throw (ErrorValue)$returnValue$;
            }
            return $value$;
        case "LocalParticipant":
            $value$ = new $value$LocalParticipant((BObjectType) $type$LocalParticipant);
            $returnValue$ = $value$.call(new Strand($scheduler, $parentStrand, globalProps), "$__init$", $args);
            if ($returnValue$ instanceof ErrorValue) {
                throw (ErrorValue)$returnValue$;
            }
            return $value$;
        default:
            throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Prepares configuration and listeners, then runs the init phase and the start phase as
     * separate futures on one Scheduler. Only after both finish without a panic does it keep the
     * scheduler running. A panic in either phase is reported and main returns early, so the start
     * phase never runs if init panicked.
     */
    public static void main(String[] args) {
        CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
        // Hands the command-line arguments to configuration setup before any module init is
        // scheduled. This module's init later reads b7a.transactions.coordinator.host through
        // config.getAsString.
        LaunchUtils.initConfigurations(args);
        // startListeners here and stopListeners as the last statement bracket the whole run; both
        // are passed the same true argument.
        LaunchUtils.startListeners(true);
        // Registers ___init$SignalListener as a JVM shutdown hook, so the JVM runs it when
        // shutdown begins, even while the final scheduler start is still in progress.
        Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
        
        // One Scheduler serves both phases and the final run. It is created with false, and
        // immortal is set to true only after both phases have completed.
        Scheduler $scheduler = new Scheduler(false);
        // Schedules $moduleInit through its lambda adapter. The args array has one empty slot,
        // which the lambda reads back as p[0] and casts to Strand, so the array needs at least one
        // element. BTypes.typeAny is given as the return type because init may return nil or an
        // error value.
        FutureValue $moduleInitFuture = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleInit$, null), null, BTypes.typeAny);
        // Gives the strand a 100-slot frame stack. Each yielding method pushes its frame at
        // resumeIndex and pops it on resume, so at most 100 frames can be pending at once along
        // one chain of calls.
        $moduleInitFuture.strand.frames = new Object[100];
        // Starts the scheduler through the future's strand. The panic and result fields are read
        // right after, so the code relies on this call returning once the scheduled work has
        // finished.
        $moduleInitFuture.strand.scheduler.start();
        if ($moduleInitFuture.panic != null) {
            // A panic is handed to handleRuntimeErrors and main returns at once, so $moduleStart
            // is never scheduled.
            RuntimeUtils.handleRuntimeErrors($moduleInitFuture.panic);
            return;
        }
        // Without a panic, the returned value still goes to handleRuntimeReturnValues. That value
        // can be an error, because $moduleInit returns the first dependency's error result instead
        // of throwing it.
        RuntimeUtils.handleRuntimeReturnValues($moduleInitFuture.result);
        // The start phase gets its own future and a fresh 100-slot frame array. It runs only after
        // init returned without a panic.
        FutureValue $moduleStartFuture = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$$moduleStart$, null), null, BTypes.typeAny);
        $moduleStartFuture.strand.frames = new Object[100];
        $moduleStartFuture.strand.scheduler.start();
        if ($moduleStartFuture.panic != null) {
            RuntimeUtils.handleRuntimeErrors($moduleStartFuture.panic);
            return;
        }
        RuntimeUtils.handleRuntimeReturnValues($moduleStartFuture.result);
        // With immortal set, this second start on the same Scheduler is the one that keeps it
        // running after both phases. stopListeners runs only after that start returns.
        $scheduler.immortal = true;
        $scheduler.start();
        LaunchUtils.stopListeners(true);
    }

    /**
     * Adapters that give $moduleInit and $moduleStart the Object[] shape FPValue expects. p[0]
     * must hold the Strand that the scheduler runs them on.
     */
    public static Object $lambda$$moduleInit$(Object[] p) {
        return ___init.$moduleInit((Strand) p[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] p) {
        return ___init.$moduleStart((Strand) p[0]);
    }

    /**
     * Stop adapters, one per module, each casting p[0] to Strand and forwarding to that package's
     * stop function. $moduleStop schedules them in reverse init order, beginning with this
     * module's own ballerina_transactions__stop_.
     */
    public static Object $lambda$ballerina_transactions__stop_(Object[] p) {
        return ___init.ballerina_transactions__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_annotations__stop_(Object[] p) {
        return ballerina.lang_annotations.___init.ballerina_lang_annotations__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang___internal__stop_(Object[] p) {
        return ballerina.lang___internal.___init.ballerina_lang___internal__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_array__stop_(Object[] p) {
        return ballerina.lang_array.___init.ballerina_lang_array__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_decimal__stop_(Object[] p) {
        return ballerina.lang_decimal.___init.ballerina_lang_decimal__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_error__stop_(Object[] p) {
        return ballerina.lang_error.___init.ballerina_lang_error__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_float__stop_(Object[] p) {
        return ballerina.lang_float.___init.ballerina_lang_float__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_future__stop_(Object[] p) {
        return ballerina.lang_future.___init.ballerina_lang_future__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_int__stop_(Object[] p) {
        return ballerina.lang_int.___init.ballerina_lang_int__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_map__stop_(Object[] p) {
        return ballerina.lang_map.___init.ballerina_lang_map__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_object__stop_(Object[] p) {
        return ballerina.lang_object.___init.ballerina_lang_object__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_value__stop_(Object[] p) {
        return ballerina.lang_value.___init.ballerina_lang_value__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_stream__stop_(Object[] p) {
        return ballerina.lang_stream.___init.ballerina_lang_stream__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_string__stop_(Object[] p) {
        return ballerina.lang_string.___init.ballerina_lang_string__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_table__stop_(Object[] p) {
        return ballerina.lang_table.___init.ballerina_lang_table__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_xml__stop_(Object[] p) {
        return ballerina.lang_xml.___init.ballerina_lang_xml__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc__stop_(Object[] p) {
        return ballerina.lang_typedesc.___init.ballerina_lang_typedesc__stop_((Strand) p[0]);
    }

    /**
     * The stop function name carries _0_0_0 for ballerinax.java, matching the init and start calls
     * made at state 62.
     */
    public static Object $lambda$ballerinax_java_0_0_0__stop_(Object[] p) {
        return ballerinax.java.___init.ballerinax_java_0_0_0__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_log__stop_(Object[] p) {
        return ballerina.log.___init.ballerina_log__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_io__stop_(Object[] p) {
        return ballerina.io.___init.ballerina_io__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_time__stop_(Object[] p) {
        return ballerina.time.___init.ballerina_time__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_system__stop_(Object[] p) {
        return ballerina.system.___init.ballerina_system__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_task__stop_(Object[] p) {
        return ballerina.task.___init.ballerina_task__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_cache__stop_(Object[] p) {
        return ballerina.cache.___init.ballerina_cache__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_stringutils__stop_(Object[] p) {
        return ballerina.stringutils.___init.ballerina_stringutils__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_config__stop_(Object[] p) {
        return ballerina.config.___init.ballerina_config__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_crypto__stop_(Object[] p) {
        return ballerina.crypto.___init.ballerina_crypto__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_runtime__stop_(Object[] p) {
        return ballerina.runtime.___init.ballerina_runtime__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_auth__stop_(Object[] p) {
        return ballerina.auth.___init.ballerina_auth__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_reflect__stop_(Object[] p) {
        return ballerina.reflect.___init.ballerina_reflect__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_mime__stop_(Object[] p) {
        return ballerina.mime.___init.ballerina_mime__stop_((Strand) p[0]);
    }

    public static Object $lambda$ballerina_math__stop_(Object[] p) {
        return ballerina.math.___init.ballerina_math__stop_((Strand) p[0]);
    }

    /**
     * The http adapter is the second one $moduleStop schedules, right after this module's own
     * stop. That mirrors http's place immediately before this module in the init order.
     */
    public static Object $lambda$ballerina_http__stop_(Object[] p) {
        return ballerina.http.___init.ballerina_http__stop_((Strand) p[0]);
    }

    /**
     * Creates an empty descriptor for every type first, so each populate method can point at any
     * type, even one filled later. For example, $populate$type$LocalParticipant uses
     * $type$TwoPhaseCommitTransaction for its participatedTxn field, although that type is
     * populated afterwards. Every descriptor shares the package ("ballerina", "transactions", "").
     * The numeric arguments are passed as given; keep each one unchanged when editing a type.
     */
    public static void $createTypeInstances() {
        // Records pass false with a final 6, except TransactionParticipantConfig and
        // ParticipantFunctionResult. Those two pass true with 0, and their populate methods set
        // restFieldType to null rather than anydata.
        $type$LocalProtocol = new BRecordType("LocalProtocol", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$RemoteProtocol = new BRecordType("RemoteProtocol", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        // Participant gets a flag value different from the other object types, and its populate
        // method sets no initializer. createObjectValue has no case for it.
        $type$Participant = new BObjectType("Participant", new BPackage("ballerina", "transactions", ""), 4096);
        $type$RemoteParticipant = new BObjectType("RemoteParticipant", new BPackage("ballerina", "transactions", ""), 0);
        $type$LocalParticipant = new BObjectType("LocalParticipant", new BPackage("ballerina", "transactions", ""), 0);
        $type$TwoPhaseCommitTransaction = new BObjectType("TwoPhaseCommitTransaction", new BPackage("ballerina", "transactions", ""), 0);
        $type$TransactionParticipantConfig = new BRecordType("TransactionParticipantConfig", new BPackage("ballerina", "transactions", ""), 1, true, 0);
        // Each service descriptor is later filled with an empty field map and its resource
        // functions only.
        $type$scheduleTimer$$service$0 = new BServiceType("scheduleTimer$$service$0", new BPackage("ballerina", "transactions", ""), 524288);
        // $anonType$0 and $anonType$1 are distinct descriptors with the same two int fields, count
        // and intervalInMillis. One is InitiatorClientConfig.retryConfig and the other is
        // Participant2pcClientConfig.retryConfig, so editing one does not change the other.
        $type$$anonType$0 = new BRecordType("$anonType$0", new BPackage("ballerina", "transactions", ""), 2049, false, 6);
        $type$InitiatorClientConfig = new BRecordType("InitiatorClientConfig", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        // Both client endpoint types share this flag value. Their remote functions (register,
        // prepare, notify) also share one function flag, 65544, which differs from the other
        // objects' methods.
        $type$InitiatorClientEP = new BObjectType("InitiatorClientEP", new BPackage("ballerina", "transactions", ""), 131072);
        $type$$anonType$1 = new BRecordType("$anonType$1", new BPackage("ballerina", "transactions", ""), 2049, false, 6);
        $type$Participant2pcClientConfig = new BRecordType("Participant2pcClientConfig", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$Participant2pcClientEP = new BObjectType("Participant2pcClientEP", new BPackage("ballerina", "transactions", ""), 131072);
        $type$TransactionContext = new BRecordType("TransactionContext", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$RegistrationRequest = new BRecordType("RegistrationRequest", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$RegistrationResponse = new BRecordType("RegistrationResponse", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$RequestError = new BRecordType("RequestError", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$PrepareRequest = new BRecordType("PrepareRequest", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$PrepareResponse = new BRecordType("PrepareResponse", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$NotifyRequest = new BRecordType("NotifyRequest", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$NotifyResponse = new BRecordType("NotifyResponse", new BPackage("ballerina", "transactions", ""), 0, false, 6);
        $type$ParticipantFunctionResult = new BRecordType("ParticipantFunctionResult", new BPackage("ballerina", "transactions", ""), 0, true, 0);
        $type$InitiatorService$$service$1 = new BServiceType("InitiatorService$$service$1", new BPackage("ballerina", "transactions", ""), 524288);
        $type$Participant2pcService$$service$2 = new BServiceType("Participant2pcService$$service$2", new BPackage("ballerina", "transactions", ""), 524288);
    }

    /**
     * LocalProtocol has only a name, while RemoteProtocol adds url; both leave rest fields open to
     * anydata. A LinkedHashMap keeps fields in insertion order, so setFields receives them in the
     * order they are put.
     */
    public static void $populate$type$LocalProtocol() {
        BRecordType recordType = (BRecordType) $type$LocalProtocol;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("name", new BField(BTypes.typeString, "name", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RemoteProtocol is the element type of the protocol arrays in RegistrationRequest,
     * RegistrationResponse, InitiatorClientEP.register and RemoteParticipant's
     * participantProtocols field.
     */
    public static void $populate$type$RemoteProtocol() {
        BRecordType recordType = (BRecordType) $type$RemoteProtocol;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("name", new BField(BTypes.typeString, "name", 1));
        $fields.put("url", new BField(BTypes.typeString, "url", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Participant holds the shape that RemoteParticipant and LocalParticipant both repeat: a
     * participantId field and the prepare and notify functions with identical signatures. Its
     * functions get the flag 136 where the other two types' copies get 8, and it has no
     * initializer of either kind.
     */
    public static void $populate$type$Participant() {
        BObjectType objectType = (BObjectType) $type$Participant;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
        objectType.setFields($fields);
        AttachedFunction[] $functions = new AttachedFunction[2];
        // prepare takes one string and returns a two-element tuple. The first element is a union
        // of the literals "prepared", "aborted", "committed" and "read-only" plus error and nil;
        // the second is a Participant. Each literal is its own BFiniteType over a one-element set,
        // and the names $anonType$25 to $anonType$28 are rebuilt wherever this union appears.
        $functions[0] = new AttachedFunction("prepare", (BObjectType) $type$Participant, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BTupleType(new ArrayList<BType>() {{ add(new BUnionType(new BType[]{ new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)); add($type$Participant); }}, null, 0)), 136);
        // notify takes a string and a string-or-nil and returns "committed", "aborted", error or
        // nil, using the literal types $anonType$29 and $anonType$30.
        $functions[1] = new AttachedFunction("notify", (BObjectType) $type$Participant, new BFunctionType(new BType[]{ BTypes.typeString, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeNull }, 7) }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)), 136);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * RemoteParticipant stores participantId, transactionId and a RemoteProtocol array. The last
     * two fields share a flag value different from participantId's. Both initializers take those
     * three values in field order.
     */
    public static void $populate$type$RemoteParticipant() {
        BObjectType objectType = (BObjectType) $type$RemoteParticipant;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1024));
        // Every array type in this file passes -1 as its size.
        $fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1), "participantProtocols", 1024));
        objectType.setFields($fields);
        // The name "$__init$" registered here is the string createObjectValue passes to call. If
        // it is renamed in only one of the two places, RemoteParticipant can no longer be created;
        // the same holds for the other four object types.
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1) }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1) }, null, BTypes.typeNull), 8));
        AttachedFunction[] $functions = new AttachedFunction[4];
        $functions[0] = new AttachedFunction("prepare", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BTupleType(new ArrayList<BType>() {{ add(new BUnionType(new BType[]{ new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)); add($type$Participant); }}, null, 0)), 8);
        $functions[1] = new AttachedFunction("notify", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeNull }, 7) }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)), 8);
        // prepareMe and notifyMe return the same literals as prepare and notify, but their unions
        // have no nil member. notifyMe also requires two plain strings, where notify accepts nil
        // as its second argument.
        $functions[2] = new AttachedFunction("prepareMe", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6), BTypes.typeError }, 4)), 8);
        $functions[3] = new AttachedFunction("notifyMe", (BObjectType) $type$RemoteParticipant, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError }, 4)), 8);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * LocalParticipant holds a TwoPhaseCommitTransaction and LocalProtocol values, where
     * RemoteParticipant holds a transaction id and RemoteProtocol values. Its functions are listed
     * in the order prepare, prepareMe, notify, notifyMe. Its prepareMe takes two strings, where
     * RemoteParticipant's takes one.
     */
    public static void $populate$type$LocalParticipant() {
        BObjectType objectType = (BObjectType) $type$LocalParticipant;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("participantId", new BField(BTypes.typeString, "participantId", 0));
        // participatedTxn points at TwoPhaseCommitTransaction's descriptor, which is still empty
        // when this runs. $createTypes fills it on the next populate call.
        $fields.put("participatedTxn", new BField($type$TwoPhaseCommitTransaction, "participatedTxn", 1024));
        $fields.put("participantProtocols", new BField(new BArrayType($type$LocalProtocol, -1), "participantProtocols", 1024));
        objectType.setFields($fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, -1) }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString, $type$TwoPhaseCommitTransaction, new BArrayType($type$LocalProtocol, -1) }, null, BTypes.typeNull), 8));
        AttachedFunction[] $functions = new AttachedFunction[4];
        $functions[0] = new AttachedFunction("prepare", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BTupleType(new ArrayList<BType>() {{ add(new BUnionType(new BType[]{ new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)); add($type$Participant); }}, null, 0)), 8);
        $functions[1] = new AttachedFunction("prepareMe", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6), BTypes.typeError }, 4)), 8);
        $functions[2] = new AttachedFunction("notify", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeNull }, 7) }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError, BTypes.typeNull }, 5)), 8);
        $functions[3] = new AttachedFunction("notifyMe", (BObjectType) $type$LocalParticipant, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError }, 4)), 8);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * TwoPhaseCommitTransaction describes a transaction's ids and coordination type, whether it
     * was initiated, a string-keyed map of Participant values, the coordinator protocols, an int
     * creation time, the current state and a mixed-outcome flag. Its initializers take three
     * strings, fewer than the nine fields it declares.
     */
    public static void $populate$type$TwoPhaseCommitTransaction() {
        BObjectType objectType = (BObjectType) $type$TwoPhaseCommitTransaction;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 0));
        $fields.put("transactionBlockId", new BField(BTypes.typeString, "transactionBlockId", 0));
        $fields.put("coordinationType", new BField(BTypes.typeString, "coordinationType", 0));
        $fields.put("isInitiated", new BField(BTypes.typeBoolean, "isInitiated", 0));
        // The map's value type is the Participant descriptor, which $createTypes has already
        // populated by the time this method runs.
        $fields.put("participants", new BField(new BMapType($type$Participant), "participants", 0));
        // Elements of coordinatorProtocols may be LocalProtocol, RemoteProtocol or nil, so code
        // reading them has three cases to handle. ballerina_transactions__init_ also passes a
        // union of the two protocol types, without nil, to processAnnotations.
        $fields.put("coordinatorProtocols", new BField(new BArrayType(new BUnionType(new BType[]{ $type$LocalProtocol, $type$RemoteProtocol, BTypes.typeNull }, 7), -1), "coordinatorProtocols", 0));
        $fields.put("createdTime", new BField(BTypes.typeInt, "createdTime", 0));
        // state is limited to the four literals active, prepared, committed and aborted
        // ($anonType$21 to $anonType$24). The same four-literal union is rebuilt for
        // processAnnotations near the end of ballerina_transactions__init_.
        $fields.put("state", new BField(new BUnionType(new BType[]{ new BFiniteType("$anonType$21", new LinkedHashSet<Object>() {{ add("active"); }}, 6), new BFiniteType("$anonType$22", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$23", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$24", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6) }, 6), "state", 0));
        $fields.put("possibleMixedOutcome", new BField(BTypes.typeBoolean, "possibleMixedOutcome", 1024));
        objectType.setFields($fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString, BTypes.typeString }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString, BTypes.typeString }, null, BTypes.typeNull), 8));
        AttachedFunction[] $functions = new AttachedFunction[7];
        // twoPhaseCommit and the two abort functions take no arguments and return string or error,
        // while markForAbortion returns error or nil.
        $functions[0] = new AttachedFunction("twoPhaseCommit", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeError }, 4)), 8);
        $functions[1] = new AttachedFunction("markForAbortion", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{ BTypes.typeError, BTypes.typeNull }, 5)), 8);
        // prepareParticipants returns only "commit" or "abort" and has no error member.
        // notifyParticipants returns "committed", "aborted" or error, and removeParticipant takes
        // two strings and returns nil.
        $functions[2] = new AttachedFunction("prepareParticipants", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$31", new LinkedHashSet<Object>() {{ add("commit"); }}, 6), new BFiniteType("$anonType$32", new LinkedHashSet<Object>() {{ add("abort"); }}, 6) }, 6)), 8);
        $functions[3] = new AttachedFunction("notifyParticipants", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{ BTypes.typeString, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeNull }, 7) }, null, new BUnionType(new BType[]{ new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), BTypes.typeError }, 4)), 8);
        $functions[4] = new AttachedFunction("abortInitiatorTransaction", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeError }, 4)), 8);
        $functions[5] = new AttachedFunction("abortLocalParticipantTransaction", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[0], null, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeError }, 4)), 8);
        $functions[6] = new AttachedFunction("removeParticipant", (BObjectType) $type$TwoPhaseCommitTransaction, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, null, BTypes.typeNull), 8);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * Both fields are functions from string to nil, named oncommit and onabort, and share a flag
     * value unlike the other record fields. Unlike most records in this class, this one gets a
     * null rest field type instead of anydata.
     */
    public static void $populate$type$TransactionParticipantConfig() {
        BRecordType recordType = (BRecordType) $type$TransactionParticipantConfig;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("oncommit", new BField(new BFunctionType(new BType[]{ BTypes.typeString }, null, BTypes.typeNull), "oncommit", 8193));
        $fields.put("onabort", new BField(new BFunctionType(new BType[]{ BTypes.typeString }, null, BTypes.typeNull), "onabort", 8193));
        recordType.setFields($fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$scheduleTimer$$service$0() {
        BObjectType objectType = (BObjectType) $type$scheduleTimer$$service$0;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] $functions = new AttachedFunction[1];
        // The timer service has a single resource, onTrigger, with no parameters. Its flag value,
        // 262152, is the same one the other services' resources get.
        $functions[0] = new AttachedFunction("onTrigger", (BObjectType) $type$scheduleTimer$$service$0, new BFunctionType(new BType[0], null, BTypes.typeNull), 262152);
        objectType.setAttachedFunctions($functions);
    }

    public static void $populate$type$$anonType$0() {
        BRecordType recordType = (BRecordType) $type$$anonType$0;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("count", new BField(BTypes.typeInt, "count", 1));
        $fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * registerAtURL, timeoutInMillis and retryConfig reach InitiatorClientEP's initializer
     * together as one record, the single parameter of that initializer.
     */
    public static void $populate$type$InitiatorClientConfig() {
        BRecordType recordType = (BRecordType) $type$InitiatorClientConfig;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("registerAtURL", new BField(BTypes.typeString, "registerAtURL", 1));
        $fields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
        // retryConfig uses $anonType$0 here, while Participant2pcClientConfig uses $anonType$1.
        $fields.put("retryConfig", new BField($type$$anonType$0, "retryConfig", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * InitiatorClientEP has one field, httpClient, typed by the http module's Client descriptor.
     * Its initializers take an InitiatorClientConfig, and register is its only function.
     */
    public static void $populate$type$InitiatorClientEP() {
        BObjectType objectType = (BObjectType) $type$InitiatorClientEP;
        Map<String, BField> $fields = new LinkedHashMap<>();
        // ballerina.http.___init.$type$Client is read at the moment this line runs, so the field
        // type is whatever that static holds then. $moduleInit runs the http step (state 122)
        // before this module's init (state 126), where $createTypes is called.
        $fields.put("httpClient", new BField(ballerina.http.___init.$type$Client, "httpClient", 0));
        objectType.setFields($fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{ $type$InitiatorClientConfig }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{ $type$InitiatorClientConfig }, null, BTypes.typeNull), 8));
        AttachedFunction[] $functions = new AttachedFunction[1];
        // register takes two strings and a RemoteProtocol array and returns a RegistrationResponse
        // or an error. RegistrationRequest has the same three parts: transactionId, participantId
        // and participantProtocols.
        $functions[0] = new AttachedFunction("register", (BObjectType) $type$InitiatorClientEP, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString, new BArrayType($type$RemoteProtocol, -1) }, null, new BUnionType(new BType[]{ $type$RegistrationResponse, BTypes.typeError }, 4)), 65544);
        objectType.setAttachedFunctions($functions);
    }

    public static void $populate$type$$anonType$1() {
        BRecordType recordType = (BRecordType) $type$$anonType$1;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("count", new BField(BTypes.typeInt, "count", 1));
        $fields.put("intervalInMillis", new BField(BTypes.typeInt, "intervalInMillis", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$Participant2pcClientConfig() {
        BRecordType recordType = (BRecordType) $type$Participant2pcClientConfig;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("participantURL", new BField(BTypes.typeString, "participantURL", 1));
        $fields.put("timeoutInMillis", new BField(BTypes.typeInt, "timeoutInMillis", 1));
        $fields.put("retryConfig", new BField($type$$anonType$1, "retryConfig", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Unlike InitiatorClientEP, this endpoint also stores its Participant2pcClientConfig in conf.
     * prepare takes one string and notify takes two, and both return string or error, whereas the
     * participant objects' functions return literal unions.
     */
    public static void $populate$type$Participant2pcClientEP() {
        BObjectType objectType = (BObjectType) $type$Participant2pcClientEP;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("httpClient", new BField(ballerina.http.___init.$type$Client, "httpClient", 0));
        $fields.put("conf", new BField($type$Participant2pcClientConfig, "conf", 0));
        objectType.setFields($fields);
        objectType.setGeneratedInitializer(new AttachedFunction("$__init$", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{ $type$Participant2pcClientConfig }, null, BTypes.typeNull), 9));
        objectType.setInitializer(new AttachedFunction("__init", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{ $type$Participant2pcClientConfig }, null, BTypes.typeNull), 8));
        AttachedFunction[] $functions = new AttachedFunction[2];
        $functions[0] = new AttachedFunction("prepare", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{ BTypes.typeString }, null, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeError }, 4)), 65544);
        $functions[1] = new AttachedFunction("notify", (BObjectType) $type$Participant2pcClientEP, new BFunctionType(new BType[]{ BTypes.typeString, BTypes.typeString }, null, new BUnionType(new BType[]{ BTypes.typeString, BTypes.typeError }, 4)), 65544);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * TransactionContext holds five strings: contextVersion, transactionId, transactionBlockId,
     * coordinationType and registerAtURL. The last one matches the field of the same name in
     * InitiatorClientConfig.
     */
    public static void $populate$type$TransactionContext() {
        BRecordType recordType = (BRecordType) $type$TransactionContext;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("contextVersion", new BField(BTypes.typeString, "contextVersion", 1));
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        $fields.put("transactionBlockId", new BField(BTypes.typeString, "transactionBlockId", 1));
        $fields.put("coordinationType", new BField(BTypes.typeString, "coordinationType", 1));
        $fields.put("registerAtURL", new BField(BTypes.typeString, "registerAtURL", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$RegistrationRequest() {
        BRecordType recordType = (BRecordType) $type$RegistrationRequest;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        $fields.put("participantId", new BField(BTypes.typeString, "participantId", 1));
        $fields.put("participantProtocols", new BField(new BArrayType($type$RemoteProtocol, -1), "participantProtocols", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * coordinatorProtocols here is a plain RemoteProtocol array, narrower than the
     * LocalProtocol-or-RemoteProtocol-or-nil array of the same name in TwoPhaseCommitTransaction.
     */
    public static void $populate$type$RegistrationResponse() {
        BRecordType recordType = (BRecordType) $type$RegistrationResponse;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        $fields.put("coordinatorProtocols", new BField(new BArrayType($type$RemoteProtocol, -1), "coordinatorProtocols", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * RequestError, PrepareResponse and NotifyResponse each carry a single string, errorMessage or
     * message. PrepareRequest carries only transactionId, and NotifyRequest adds message to it.
     */
    public static void $populate$type$RequestError() {
        BRecordType recordType = (BRecordType) $type$RequestError;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("errorMessage", new BField(BTypes.typeString, "errorMessage", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$PrepareRequest() {
        BRecordType recordType = (BRecordType) $type$PrepareRequest;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$PrepareResponse() {
        BRecordType recordType = (BRecordType) $type$PrepareResponse;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("message", new BField(BTypes.typeString, "message", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$NotifyRequest() {
        BRecordType recordType = (BRecordType) $type$NotifyRequest;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("transactionId", new BField(BTypes.typeString, "transactionId", 1));
        $fields.put("message", new BField(BTypes.typeString, "message", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$NotifyResponse() {
        BRecordType recordType = (BRecordType) $type$NotifyResponse;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("message", new BField(BTypes.typeString, "message", 1));
        recordType.setFields($fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The data field admits any or error, and its flag value, 257, differs from the other record
     * fields. restFieldType is null, as it is for TransactionParticipantConfig.
     */
    public static void $populate$type$ParticipantFunctionResult() {
        BRecordType recordType = (BRecordType) $type$ParticipantFunctionResult;
        Map<String, BField> $fields = new LinkedHashMap<>();
        $fields.put("data", new BField(new BUnionType(new BType[]{ BTypes.typeAny, BTypes.typeError }, 1), "data", 257));
        recordType.setFields($fields);
        recordType.restFieldType = null;
    }

    /**
     * register receives the http module's Caller and Request, then a string, then a
     * RegistrationRequest. Those http descriptors are read when this runs, which follows the http
     * init step in $moduleInit.
     */
    public static void $populate$type$InitiatorService$$service$1() {
        BObjectType objectType = (BObjectType) $type$InitiatorService$$service$1;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] $functions = new AttachedFunction[1];
        $functions[0] = new AttachedFunction("register", (BObjectType) $type$InitiatorService$$service$1, new BFunctionType(new BType[]{ ballerina.http.___init.$type$Caller, ballerina.http.___init.$type$Request, BTypes.typeString, $type$RegistrationRequest }, null, BTypes.typeNull), 262152);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * prepare and notify have the same four-parameter shape as register, with PrepareRequest or
     * NotifyRequest as the last parameter.
     */
    public static void $populate$type$Participant2pcService$$service$2() {
        BObjectType objectType = (BObjectType) $type$Participant2pcService$$service$2;
        objectType.setFields(new LinkedHashMap<>());
        AttachedFunction[] $functions = new AttachedFunction[2];
        $functions[0] = new AttachedFunction("prepare", (BObjectType) $type$Participant2pcService$$service$2, new BFunctionType(new BType[]{ ballerina.http.___init.$type$Caller, ballerina.http.___init.$type$Request, BTypes.typeString, $type$PrepareRequest }, null, BTypes.typeNull), 262152);
        $functions[1] = new AttachedFunction("notify", (BObjectType) $type$Participant2pcService$$service$2, new BFunctionType(new BType[]{ ballerina.http.___init.$type$Caller, ballerina.http.___init.$type$Request, BTypes.typeString, $type$NotifyRequest }, null, BTypes.typeNull), 262152);
        objectType.setAttachedFunctions($functions);
    }

    /**
     * Descriptors must exist before any populate call, because every populate method casts and
     * fills a $type$ field and refers to other types through those fields. Adding a type therefore
     * means adding its field, a line in $createTypeInstances, a populate method called here and,
     * for a record, a case in createRecordValue.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$LocalProtocol();
        $populate$type$RemoteProtocol();
        $populate$type$Participant();
        $populate$type$RemoteParticipant();
        $populate$type$LocalParticipant();
        $populate$type$TwoPhaseCommitTransaction();
        $populate$type$TransactionParticipantConfig();
        $populate$type$scheduleTimer$$service$0();
        $populate$type$$anonType$0();
        $populate$type$InitiatorClientConfig();
        $populate$type$InitiatorClientEP();
        $populate$type$$anonType$1();
        $populate$type$Participant2pcClientConfig();
        $populate$type$Participant2pcClientEP();
        $populate$type$TransactionContext();
        $populate$type$RegistrationRequest();
        $populate$type$RegistrationResponse();
        $populate$type$RequestError();
        $populate$type$PrepareRequest();
        $populate$type$PrepareResponse();
        $populate$type$NotifyRequest();
        $populate$type$NotifyResponse();
        $populate$type$ParticipantFunctionResult();
        $populate$type$InitiatorService$$service$1();
        $populate$type$Participant2pcService$$service$2();
    }

    /**
     * Creates every type, then registers a new ___init as the value creator for ("ballerina",
     * "transactions", ""). The order matters because both create methods read the $type$ fields,
     * and those must be non-null once the creator can be found. This is called from state 1 of
     * ballerina_transactions__init_, and it always returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "transactions", "", new ___init());
        return null;
    }

    /**
     * Stops every module, one future at a time, on a new Scheduler built with (1, false). Each
     * stop is scheduled, given a 100-slot frame array and run by start before the next is
     * scheduled. The order is the exact reverse of $moduleInit, from this module through http down
     * to lang.annotations. A panic is only logged through silentlyLogBadSad and the remaining
     * modules are still stopped, unlike main, which returns at the first panic.
     */
    public static void $moduleStop() {
        Scheduler $scheduler = new Scheduler(1, false);
        // This module stops first, so the __gracefulStop calls on timer and coordinatorListener
        // happen before http or any other dependency has been stopped.
        FutureValue $future$ballerina_transactions__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_transactions__stop_, null), null, BTypes.typeNull);
        $future$ballerina_transactions__stop_.strand.frames = new Object[100];
        $future$ballerina_transactions__stop_.strand.scheduler.start();
        if ($future$ballerina_transactions__stop_.panic != null) {
            // A panic here, for example one raised by an error thrown from
            // ballerina_transactions__stop_, is logged and does not prevent the http stop below.
            RuntimeUtils.silentlyLogBadSad($future$ballerina_transactions__stop_.panic);
        }
        FutureValue $future$ballerina_http__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_http__stop_, null), null, BTypes.typeNull);
        $future$ballerina_http__stop_.strand.frames = new Object[100];
        $future$ballerina_http__stop_.strand.scheduler.start();
        if ($future$ballerina_http__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_http__stop_.panic);
        }
        FutureValue $future$ballerina_math__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_math__stop_, null), null, BTypes.typeNull);
        $future$ballerina_math__stop_.strand.frames = new Object[100];
        $future$ballerina_math__stop_.strand.scheduler.start();
        if ($future$ballerina_math__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_math__stop_.panic);
        }
        FutureValue $future$ballerina_mime__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_mime__stop_, null), null, BTypes.typeNull);
        $future$ballerina_mime__stop_.strand.frames = new Object[100];
        $future$ballerina_mime__stop_.strand.scheduler.start();
        if ($future$ballerina_mime__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_mime__stop_.panic);
        }
        FutureValue $future$ballerina_reflect__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_reflect__stop_, null), null, BTypes.typeNull);
        $future$ballerina_reflect__stop_.strand.frames = new Object[100];
        $future$ballerina_reflect__stop_.strand.scheduler.start();
        if ($future$ballerina_reflect__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_reflect__stop_.panic);
        }
        FutureValue $future$ballerina_auth__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_auth__stop_, null), null, BTypes.typeNull);
        $future$ballerina_auth__stop_.strand.frames = new Object[100];
        $future$ballerina_auth__stop_.strand.scheduler.start();
        if ($future$ballerina_auth__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_auth__stop_.panic);
        }
        FutureValue $future$ballerina_runtime__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_runtime__stop_, null), null, BTypes.typeNull);
        $future$ballerina_runtime__stop_.strand.frames = new Object[100];
        $future$ballerina_runtime__stop_.strand.scheduler.start();
        if ($future$ballerina_runtime__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_runtime__stop_.panic);
        }
        FutureValue $future$ballerina_crypto__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_crypto__stop_, null), null, BTypes.typeNull);
        $future$ballerina_crypto__stop_.strand.frames = new Object[100];
        $future$ballerina_crypto__stop_.strand.scheduler.start();
        if ($future$ballerina_crypto__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_crypto__stop_.panic);
        }
        FutureValue $future$ballerina_config__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_config__stop_, null), null, BTypes.typeNull);
        $future$ballerina_config__stop_.strand.frames = new Object[100];
        $future$ballerina_config__stop_.strand.scheduler.start();
        if ($future$ballerina_config__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_config__stop_.panic);
        }
        FutureValue $future$ballerina_stringutils__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_stringutils__stop_, null), null, BTypes.typeNull);
        $future$ballerina_stringutils__stop_.strand.frames = new Object[100];
        $future$ballerina_stringutils__stop_.strand.scheduler.start();
        if ($future$ballerina_stringutils__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_stringutils__stop_.panic);
        }
        FutureValue $future$ballerina_cache__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_cache__stop_, null), null, BTypes.typeNull);
        $future$ballerina_cache__stop_.strand.frames = new Object[100];
        $future$ballerina_cache__stop_.strand.scheduler.start();
        if ($future$ballerina_cache__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_cache__stop_.panic);
        }
        FutureValue $future$ballerina_task__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_task__stop_, null), null, BTypes.typeNull);
        $future$ballerina_task__stop_.strand.frames = new Object[100];
        $future$ballerina_task__stop_.strand.scheduler.start();
        if ($future$ballerina_task__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_task__stop_.panic);
        }
        FutureValue $future$ballerina_system__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_system__stop_, null), null, BTypes.typeNull);
        $future$ballerina_system__stop_.strand.frames = new Object[100];
        $future$ballerina_system__stop_.strand.scheduler.start();
        if ($future$ballerina_system__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_system__stop_.panic);
        }
        FutureValue $future$ballerina_time__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_time__stop_, null), null, BTypes.typeNull);
        $future$ballerina_time__stop_.strand.frames = new Object[100];
        $future$ballerina_time__stop_.strand.scheduler.start();
        if ($future$ballerina_time__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_time__stop_.panic);
        }
        FutureValue $future$ballerina_io__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_io__stop_, null), null, BTypes.typeNull);
        $future$ballerina_io__stop_.strand.frames = new Object[100];
        $future$ballerina_io__stop_.strand.scheduler.start();
        if ($future$ballerina_io__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_io__stop_.panic);
        }
        FutureValue $future$ballerina_log__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_log__stop_, null), null, BTypes.typeNull);
        $future$ballerina_log__stop_.strand.frames = new Object[100];
        $future$ballerina_log__stop_.strand.scheduler.start();
        if ($future$ballerina_log__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_log__stop_.panic);
        }
        FutureValue $future$ballerinax_java_0_0_0__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerinax_java_0_0_0__stop_, null), null, BTypes.typeNull);
        $future$ballerinax_java_0_0_0__stop_.strand.frames = new Object[100];
        $future$ballerinax_java_0_0_0__stop_.strand.scheduler.start();
        if ($future$ballerinax_java_0_0_0__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerinax_java_0_0_0__stop_.panic);
        }
        FutureValue $future$ballerina_lang_typedesc__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_typedesc__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_typedesc__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_typedesc__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_typedesc__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_typedesc__stop_.panic);
        }
        FutureValue $future$ballerina_lang_xml__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_xml__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_xml__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_xml__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_xml__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_xml__stop_.panic);
        }
        FutureValue $future$ballerina_lang_table__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_table__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_table__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_table__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_table__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_table__stop_.panic);
        }
        FutureValue $future$ballerina_lang_string__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_string__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_string__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_string__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_string__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_string__stop_.panic);
        }
        FutureValue $future$ballerina_lang_stream__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_stream__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_stream__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_stream__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_stream__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_stream__stop_.panic);
        }
        FutureValue $future$ballerina_lang_value__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_value__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_value__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_value__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_value__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_value__stop_.panic);
        }
        FutureValue $future$ballerina_lang_object__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_object__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_object__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_object__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_object__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_object__stop_.panic);
        }
        FutureValue $future$ballerina_lang_map__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_map__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_map__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_map__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_map__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_map__stop_.panic);
        }
        FutureValue $future$ballerina_lang_int__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_int__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_int__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_int__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_int__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_int__stop_.panic);
        }
        FutureValue $future$ballerina_lang_future__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_future__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_future__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_future__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_future__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_future__stop_.panic);
        }
        FutureValue $future$ballerina_lang_float__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_float__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_float__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_float__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_float__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_float__stop_.panic);
        }
        FutureValue $future$ballerina_lang_error__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_error__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_error__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_error__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_error__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_error__stop_.panic);
        }
        FutureValue $future$ballerina_lang_decimal__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_decimal__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_decimal__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_decimal__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_decimal__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_decimal__stop_.panic);
        }
        FutureValue $future$ballerina_lang_array__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_array__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_array__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_array__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_array__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_array__stop_.panic);
        }
        FutureValue $future$ballerina_lang___internal__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang___internal__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang___internal__stop_.strand.frames = new Object[100];
        $future$ballerina_lang___internal__stop_.strand.scheduler.start();
        if ($future$ballerina_lang___internal__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang___internal__stop_.panic);
        }
        // lang.annotations was the first module initialised and is the last one stopped.
        FutureValue $future$ballerina_lang_annotations__stop_ = $scheduler.scheduleFunction(new Object[1], new FPValue<>(___init::$lambda$ballerina_lang_annotations__stop_, null), null, BTypes.typeNull);
        $future$ballerina_lang_annotations__stop_.strand.frames = new Object[100];
        $future$ballerina_lang_annotations__stop_.strand.scheduler.start();
        if ($future$ballerina_lang_annotations__stop_.panic != null) {
            RuntimeUtils.silentlyLogBadSad($future$ballerina_lang_annotations__stop_.panic);
        }
    }

    /**
     * Initialises each dependency module and then this one, as a state machine that can suspend
     * whenever a callee yields. After lang.annotations, each module takes four state numbers: the
     * call state n (2, 6, 10 up to 126), the check state n+1 that returns an error result, and n+2
     * and n+3, which only return. lang.annotations uses state 1 alone. After this module's check
     * at 127, control falls into case 130 and returns.
     */
    public static Object $moduleInit(Strand $strand) {
        // Cancellation is checked on every entry, including each resume after a yield. It surfaces
        // as a thrown error before any step runs.
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            // Pops with a pre-decrement, matching the post-increment push at the end. The restored
            // isError is overwritten as soon as the re-entered call returns.
            $moduleInitFrame frame = ($moduleInitFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                // The annotations step discards its return value and has no check state, so an
                // error result from it would not stop the later steps.
                state = 1;
                ballerina.lang_annotations.___init.ballerina_lang_annotations__init_($strand);
                // On a yield the switch is left with state still naming this call. The saved frame
                // therefore re-enters exactly this case, and the callee is called again so it can
                // resume from its own frame.
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                // Errors are detected as result values through TypeChecker, not caught as
                // exceptions, and an error result ends the whole init phase as its return value.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // Case 3 is reached only by falling through from case 2, never from a saved state.
                // Example: lang.__internal returns an error, so isError becomes true and this
                // returns it. lang.array and every later module are then never initialised.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                // Worked resume: if lang.array yields, state is 6 and a frame holding 6 is pushed.
                // On the next call the frame is popped and case 6 sets state 6 again. It then
                // calls lang.array's init, which continues from its own saved frame.
                result = ballerina.lang_array.___init.ballerina_lang_array__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_value.___init.ballerina_lang_value__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_string.___init.ballerina_lang_string__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_table.___init.ballerina_lang_table__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                // Every later block repeats the same call, yield check and error check; only the
                // module and its four state numbers change, 62 to 65 for this one.
                result = ballerinax.java.___init.ballerinax_java_0_0_0__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.log.___init.ballerina_log__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.io.___init.ballerina_io__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.time.___init.ballerina_time__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                // system is initialised at state 78, well before this module's init calls
                // system.uuid at its own state 5.
                result = ballerina.system.___init.ballerina_system__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.task.___init.ballerina_task__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.cache.___init.ballerina_cache__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.stringutils.___init.ballerina_stringutils__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                // config is initialised at state 94, before this module's init calls
                // config.getAsString for the coordinator host.
                result = ballerina.config.___init.ballerina_config__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.crypto.___init.ballerina_crypto__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                result = ballerina.runtime.___init.ballerina_runtime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (isError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.auth.___init.ballerina_auth__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (isError) {
                    return result;
                }
            case 110:
                state = 110;
                result = ballerina.reflect.___init.ballerina_reflect__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (isError) {
                    return result;
                }
            case 114:
                state = 114;
                result = ballerina.mime.___init.ballerina_mime__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (isError) {
                    return result;
                }
            case 118:
                state = 118;
                result = ballerina.math.___init.ballerina_math__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 119:
                if (isError) {
                    return result;
                }
            case 122:
                state = 122;
                // http is initialised immediately before this module, so the populate methods that
                // read ballerina.http.___init descriptors run after this step.
                result = ballerina.http.___init.ballerina_http__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 123:
                if (isError) {
                    return result;
                }
            case 126:
                state = 126;
                // This module's own init comes last. Its first step is $currentModuleInit, so this
                // module's types and value creator exist only from here on.
                result = ballerina_transactions__init_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 127:
                if (isError) {
                    return result;
                }
            // Case 130 and every n+2 and n+3 state just return the current result. This method
            // never saves any of them, because state is assigned only at call steps.
            case 130:
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
            case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                return result;
            default:
                break;
        }
        // Reached only through a break after a yield, or for a state outside those listed. result,
        // isError and the call state are packed into a $moduleInitFrame and pushed at resumeIndex.
        // The partial result is then returned to the scheduler.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Starts the modules in the same order and with the same state numbering as $moduleInit,
     * calling each module's start function instead of its init. An error result from any module
     * stops the walk and is returned, and lang.annotations again has its result ignored. This
     * module's own start runs last at state 126; it starts timer and then coordinatorListener.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) $strand.frames[--$strand.resumeIndex];
            result = frame._ret;
            isError = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in init, the annotations start result is dropped without any check.
                ballerina.lang_annotations.___init.ballerina_lang_annotations__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal.___init.ballerina_lang___internal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // An error from lang.__internal's start ends the start phase here, and main then
                // passes it to handleRuntimeReturnValues.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array.___init.ballerina_lang_array__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal.___init.ballerina_lang_decimal__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error.___init.ballerina_lang_error__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float.___init.ballerina_lang_float__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future.___init.ballerina_lang_future__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int.___init.ballerina_lang_int__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map.___init.ballerina_lang_map__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object.___init.ballerina_lang_object__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_value.___init.ballerina_lang_value__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_stream.___init.ballerina_lang_stream__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_string.___init.ballerina_lang_string__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_table.___init.ballerina_lang_table__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml.___init.ballerina_lang_xml__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc.___init.ballerina_lang_typedesc__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerinax.java.___init.ballerinax_java_0_0_0__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.log.___init.ballerina_log__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.io.___init.ballerina_io__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.time.___init.ballerina_time__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.system.___init.ballerina_system__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.task.___init.ballerina_task__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.cache.___init.ballerina_cache__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                result = ballerina.stringutils.___init.ballerina_stringutils__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            case 94:
                state = 94;
                // config starts at state 94, after its init step in the previous phase, and before
                // any module that follows it here.
                result = ballerina.config.___init.ballerina_config__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 95:
                if (isError) {
                    return result;
                }
            case 98:
                state = 98;
                result = ballerina.crypto.___init.ballerina_crypto__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 99:
                if (isError) {
                    return result;
                }
            case 102:
                state = 102;
                result = ballerina.runtime.___init.ballerina_runtime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 103:
                if (isError) {
                    return result;
                }
            case 106:
                state = 106;
                result = ballerina.auth.___init.ballerina_auth__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 107:
                if (isError) {
                    return result;
                }
            case 110:
                state = 110;
                result = ballerina.reflect.___init.ballerina_reflect__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 111:
                if (isError) {
                    return result;
                }
            case 114:
                state = 114;
                result = ballerina.mime.___init.ballerina_mime__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 115:
                if (isError) {
                    return result;
                }
            case 118:
                state = 118;
                result = ballerina.math.___init.ballerina_math__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 119:
                if (isError) {
                    return result;
                }
            case 122:
                state = 122;
                // http's start returns, or returns its error, before this module's start calls
                // coordinatorListener's __start.
                result = ballerina.http.___init.ballerina_http__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 123:
                if (isError) {
                    return result;
                }
            case 126:
                state = 126;
                // An error returned by timer's or coordinatorListener's __start becomes the start
                // phase's result, just as with any other module.
                result = ballerina_transactions__start_($strand);
                if ($strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 127:
                if (isError) {
                    return result;
                }
            // These are the same return-only states as in $moduleInit, and none is ever saved here
            // either.
            case 130:
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93: case 96: case 97:
            case 100: case 101: case 104: case 105: case 108: case 109: case 112: case 113:
            case 116: case 117: case 120: case 121: case 124: case 125: case 128: case 129:
                return result;
            default:
                break;
        }
        // Saves result, isError and the call state in a $moduleStartFrame, so the next call
        // re-enters the start function of the module that yielded.
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = isError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * This module's own init. In order it creates and registers the types, makes the annotation
     * map and sets the host key, and fetches the local host address. It then reads coordinatorHost
     * from configuration, generates localParticipantId and runs
     * transactions.ballerina_transactions__init_0. That last result decides $retVal: nil gives
     * null, an error is passed back, and anything else also gives null. Only states 1, 3, 4, 5 and
     * 6 are ever saved, each set right before a call that may yield.
     */
    public static Object ballerina_transactions__init_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String hostConfigKey = null;
        String hostAddress = null;
        Object initResult = null;
        boolean initNil = false;
        boolean initError = false;
        Object $retVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            // Frame slots _0, _2, _3, _7, _11 and _15 must stay in step with the save block at the
            // end. hostConfigKey and hostAddress come back from the frame because the steps that
            // set them are not re-run on resume.
            ballerina_transactions__init_Frame frame = (ballerina_transactions__init_Frame) $strand.frames[--$strand.resumeIndex];
            $retVal = frame._0;
            hostConfigKey = frame._2;
            hostAddress = frame._3;
            initResult = frame._7;
            initNil = frame._11;
            initError = frame._15;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // $currentModuleInit does not use the strand it receives, but the yield check
                    // keeps the same step shape as the other calls.
                    $currentModuleInit($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // Case 2 has no state of its own and runs only by falling through from case 1.
                    // If the host-address call then yields, the frame saved at state 3 carries
                    // hostConfigKey, so the key survives the resume without re-running this case.
                    ___init.$annotation_data = new MapValueImpl(new BMapType(BTypes.typeAny));
                    hostConfigKey = "b7a.transactions.coordinator.host";
                case 3:
                    state = 3;
                    // commons is referenced without an import, so it is a class of this same
                    // package. Its result is used only as the value passed to the configuration
                    // lookup in the next step.
                    hostAddress = commons.getHostAddress($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    // Resuming at state 4 reuses hostConfigKey and hostAddress from the frame, so
                    // the lookup gets the same key and address it had before the yield.
                    coordinatorHost = config.getAsString($strand, hostConfigKey, true, hostAddress, true);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 5:
                    state = 5;
                    // A new id is generated on every pass through this step, including a rerun
                    // after a yield at state 5.
                    localParticipantId = system.uuid($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                case 6:
                    state = 6;
                    // transactions is another class of this package, referenced without an import.
                    // Its result is classified next as nil, error or something else.
                    initResult = transactions.ballerina_transactions__init_0($strand);
                    if ($strand.isYielded()) {
                        break suspend;
                    }
                    // Example: a nil result sets initNil, and case 7 then sets $retVal to null and
                    // leaves the switch, going straight to the annotation block.
                    initNil = TypeChecker.isEqual(initResult, null);
                case 7:
                    if (initNil) {
                        $retVal = null;
                        break;
                    }
                    initError = TypeChecker.checkIsType(initResult, BTypes.typeError);
                case 9:
                    // An error result is cast and kept as $retVal. It still passes through the
                    // annotation block below before being returned, and $moduleInit then stops at
                    // its state 127 check.
                    if (initError) {
                        $retVal = (ErrorValue) initResult;
                        break;
                    }
                    // A result that is neither nil nor an error is dropped, and null is returned.
                    $retVal = null;
                    break;
                case 8:
                case 11:
                case 12:
                    $retVal = null;
                    break;
                case 10:
                case 13:
                case 14:
                case 15:
                    break;
                default:
                    break suspend;
            }
            // Runs after every outcome that leaves the switch normally, the error outcome
            // included. It feeds the shared annotation map to processAnnotations for each record
            // and object type and for the LocalProtocol-or-RemoteProtocol union. It does the same
            // for four literal unions that mirror types in the signatures: transaction states,
            // prepare results, notify results and prepare decisions. The service descriptors are
            // not in this list.
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$LocalProtocol);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$RemoteProtocol);
            AnnotationUtils.processAnnotations(___init.$annotation_data, new BUnionType(new BType[]{$type$LocalProtocol, $type$RemoteProtocol}, 6));
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$Participant);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$RemoteParticipant);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$LocalParticipant);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$TwoPhaseCommitTransaction);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$TransactionParticipantConfig);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$$anonType$0);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$InitiatorClientConfig);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$InitiatorClientEP);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$$anonType$1);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$Participant2pcClientConfig);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$Participant2pcClientEP);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$TransactionContext);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$RegistrationRequest);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$RegistrationResponse);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$RequestError);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$PrepareRequest);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$PrepareResponse);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$NotifyRequest);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$NotifyResponse);
            AnnotationUtils.processAnnotations(___init.$annotation_data, $type$ParticipantFunctionResult);
            // These unions are built anew here rather than shared with the populate methods. A
            // literal changed in a populate method has to be changed here too for both to describe
            // the same type.
            AnnotationUtils.processAnnotations(___init.$annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$21", new LinkedHashSet<Object>() {{ add("active"); }}, 6), new BFiniteType("$anonType$22", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$23", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$24", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6)}, 6));
            AnnotationUtils.processAnnotations(___init.$annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$25", new LinkedHashSet<Object>() {{ add("prepared"); }}, 6), new BFiniteType("$anonType$26", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6), new BFiniteType("$anonType$27", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$28", new LinkedHashSet<Object>() {{ add("read-only"); }}, 6)}, 6));
            AnnotationUtils.processAnnotations(___init.$annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$29", new LinkedHashSet<Object>() {{ add("committed"); }}, 6), new BFiniteType("$anonType$30", new LinkedHashSet<Object>() {{ add("aborted"); }}, 6)}, 6));
            AnnotationUtils.processAnnotations(___init.$annotation_data, new BUnionType(new BType[]{new BFiniteType("$anonType$31", new LinkedHashSet<Object>() {{ add("commit"); }}, 6), new BFiniteType("$anonType$32", new LinkedHashSet<Object>() {{ add("abort"); }}, 6)}, 6));
            return $retVal;
        }
        // Reached only by break suspend. The locals go into frame slots matching the restore
        // block, the frame is pushed at resumeIndex, and $moduleInit then sees isYielded and saves
        // its own frame.
        ballerina_transactions__init_Frame frame = new ballerina_transactions__init_Frame();
        frame._0 = $retVal;
        frame._2 = hostConfigKey;
        frame._3 = hostAddress;
        frame._7 = initResult;
        frame._11 = initNil;
        frame._15 = initError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $retVal;
    }

    /**
     * Starts timer and then coordinatorListener, calling "__start" on each. A nil or other
     * non-error timer result moves on to the listener, while a timer error is returned and the
     * listener is never started. After the listener, nil or any non-error result returns null, and
     * an error returns that error. Errors are returned, not thrown, so $moduleStart sees them as
     * this module's result.
     */
    public static Object ballerina_transactions__start_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object timerResult = null;
        boolean timerNil = false;
        boolean timerError = false;
        Object listenerResult = null;
        boolean listenerNil = false;
        boolean listenerError = false;
        Object $retVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            ballerina_transactions__start_Frame frame = (ballerina_transactions__start_Frame) $strand.frames[--$strand.resumeIndex];
            $retVal = frame._0;
            timerResult = frame._2;
            timerNil = frame._7;
            timerError = frame._11;
            listenerResult = frame._19;
            listenerNil = frame._24;
            listenerError = frame._28;
            state = frame.state;
        }
        suspend: {
            returnResult: {
                returnNil: {
                    checkListenerError: {
                        checkListenerNil: {
                            // Only states 1 and 8 are ever saved. Resuming at 8 hits case 8, which
                            // breaks out of the switch into the listener call, so the listener's
                            // __start is re-entered and the timer is not started again. The
                            // remaining cases are jump targets for the labelled blocks and are
                            // never reached from a saved frame.
                            switch (state) {
                                case 0:
                                case 1:
                                    state = 1;
                                    // timer must be non-null here. Its __start runs on this strand
                                    // and may yield; in that case state 1 is saved and the call is
                                    // repeated on resume.
                                    timerResult = ___init.timer.call($strand, "__start");
                                    if ($strand.isYielded()) {
                                        break suspend;
                                    }
                                    timerNil = TypeChecker.isEqual(timerResult, null);
                                case 2:
                                    if (timerNil) {
                                        break;
                                    }
                                    timerError = TypeChecker.checkIsType(timerResult, BTypes.typeError);
                                case 4:
                                    if (timerError) {
                                        $retVal = (ErrorValue) timerResult;
                                        break returnResult;
                                    }
                                    // A timer result that is neither nil nor an error falls here
                                    // and, like nil, continues to the listener call.
                                    break;
                                case 3:
                                case 6:
                                case 7:
                                case 8:
                                    break;
                                case 9:
                                    break checkListenerNil;
                                case 10:
                                case 13:
                                case 14:
                                    break returnNil;
                                case 11:
                                    break checkListenerError;
                                case 5:
                                case 12:
                                case 15:
                                case 16:
                                case 17:
                                    break returnResult;
                                default:
                                    break suspend;
                            }
                            // state is set to 8 before the listener call, so a yield inside it
                            // saves 8 and the resume comes back here instead of restarting the
                            // timer.
                            state = 8;
                            listenerResult = ___init.coordinatorListener.call($strand, "__start");
                            if ($strand.isYielded()) {
                                break suspend;
                            }
                            listenerNil = TypeChecker.isEqual(listenerResult, null);
                        }
                        // Example: the timer returns nil and so does the listener. The switch
                        // breaks, the listener runs, listenerNil breaks to returnNil, $retVal
                        // becomes null and null is returned.
                        if (listenerNil) {
                            break returnNil;
                        }
                        listenerError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                    }
                    // A listener error skips the null assignment and is returned as the result.
                    if (listenerError) {
                        $retVal = (ErrorValue) listenerResult;
                        break returnResult;
                    }
                }
                $retVal = null;
            }
            return $retVal;
        }
        // Slots _0, _2, _7, _11, _19, _24 and _28 must match the restore block at the top of this
        // method.
        ballerina_transactions__start_Frame frame = new ballerina_transactions__start_Frame();
        frame._0 = $retVal;
        frame._2 = timerResult;
        frame._7 = timerNil;
        frame._11 = timerError;
        frame._19 = listenerResult;
        frame._24 = listenerNil;
        frame._28 = listenerError;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $retVal;
    }

    /**
     * Calls "__gracefulStop" on timer and then on coordinatorListener, with the same labelled
     * routing and saved states as the start function. The difference is failure handling: an error
     * from either is thrown rather than returned, so a timer error leaves the listener without a
     * graceful stop. Success returns null. $moduleStop runs this first and only logs a panic from
     * it.
     */
    public static Object ballerina_transactions__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object timerResult = null;
        boolean timerNil = false;
        boolean timerError = false;
        ErrorValue timerErrorValue = null;
        Object listenerResult = null;
        boolean listenerNil = false;
        boolean listenerError = false;
        ErrorValue listenerErrorValue = null;
        Object $retVal = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if ($strand.resumeIndex > 0) {
            ballerina_transactions__stop_Frame frame = (ballerina_transactions__stop_Frame) $strand.frames[--$strand.resumeIndex];
            $retVal = frame._0;
            timerResult = frame._2;
            timerNil = frame._7;
            timerError = frame._11;
            timerErrorValue = frame._13;
            listenerResult = frame._19;
            listenerNil = frame._24;
            listenerError = frame._28;
            listenerErrorValue = frame._30;
            state = frame.state;
        }
        suspend: {
            returnNil: {
                checkListenerError: {
                    checkListenerNil: {
                        switch (state) {
                            case 0:
                            case 1:
                                state = 1;
                                // timer must be non-null here. A yield saves state 1, and resuming
                                // calls __gracefulStop again on the same strand.
                                timerResult = ___init.timer.call($strand, "__gracefulStop");
                                if ($strand.isYielded()) {
                                    break suspend;
                                }
                                timerNil = TypeChecker.isEqual(timerResult, null);
                            case 2:
                                if (timerNil) {
                                    break;
                                }
                                timerError = TypeChecker.checkIsType(timerResult, BTypes.typeError);
                            case 4:
                                if (timerError) {
                                    // The error is stored in timerErrorValue and then thrown,
                                    // ending the stop before the listener step; it is never
                                    // returned as a value.
                                    timerErrorValue = (ErrorValue) timerResult;
                                    throw timerErrorValue;
                                }
                                break;
                            case 3:
                            case 6:
                            case 7:
                            case 8:
                                break;
                            case 5:
                                throw timerErrorValue;
                            case 9:
                                break checkListenerNil;
                            case 10:
                            case 13:
                            case 14:
                                break returnNil;
                            case 11:
                                break checkListenerError;
                            case 12:
                                throw listenerErrorValue;
                            case 15:
                            case 16:
                            case 17:
                                return $retVal;
                            default:
                                break suspend;
                        }
                        // Setting state 8 first makes a yield in the listener's stop resume here,
                        // skipping the timer step.
                        state = 8;
                        listenerResult = ___init.coordinatorListener.call($strand, "__gracefulStop");
                        if ($strand.isYielded()) {
                            break suspend;
                        }
                        listenerNil = TypeChecker.isEqual(listenerResult, null);
                    }
                    if (listenerNil) {
                        break returnNil;
                    }
                    listenerError = TypeChecker.checkIsType(listenerResult, BTypes.typeError);
                }
                if (listenerError) {
                    listenerErrorValue = (ErrorValue) listenerResult;
                    // Unlike in the start function, the listener's error is thrown rather than
                    // returned.
                    throw listenerErrorValue;
                }
            }
            // Reached when the timer step did not fail and the listener result was nil or some
            // other non-error value; the stop then returns null.
            return null;
        }
        // The nine slots used here, _0 through _30, mirror the restore block. Changing one side
        // without the other would hand a resumed stop the wrong locals.
        ballerina_transactions__stop_Frame frame = new ballerina_transactions__stop_Frame();
        frame._0 = $retVal;
        frame._2 = timerResult;
        frame._7 = timerNil;
        frame._11 = timerError;
        frame._13 = timerErrorValue;
        frame._19 = listenerResult;
        frame._24 = listenerNil;
        frame._28 = listenerError;
        frame._30 = listenerErrorValue;
        frame.state = state;
        $strand.frames[$strand.resumeIndex++] = frame;
        return $retVal;
    }
}
