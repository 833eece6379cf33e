/*
 * Implements a service object whose onTrigger handler runs commons.cleanupTransactions inside a
 * resource observation named "scheduleTimer_0" / "onTrigger". onTrigger is a resumable state
 * machine: if the cleanup call leaves the strand yielded, it saves its locals in a frame and
 * returns, and a later call restores them and makes the call again. A nil cleanup result returns
 * nil, an error result is reported and rethrown, and any other result returns nil. Each path that
 * finishes stops the observation. call dispatches the two methods by name, and field get and set
 * reject every name.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$scheduleTimer__service_0 extends AbstractObjectValue implements ObjectValue {
    public Object onTrigger(Strand __strand) {
        // Set only by the inner catch; the error is rethrown after the observation has been
        // stopped.
        ErrorValue caughtError;
        try {
            try {
                if (__strand.cancel) {
                    throw BallerinaErrors.createCancelledFutureError();
                }
                Object saved2 = null;
                Object cleanupRes = null;
                Object saved6 = null;
                // The nil and error flags are ints here but saved as booleans in the frame, and
                // are converted on save and on restore.
                int isNil = 0;
                Object saved8 = null;
                int isError = 0;
                ErrorValue error = null;
                Object result = null;
                int $state$ = 0;
                // Restore locals when resuming a suspended strand
                if (__strand.resumeIndex > 0) {
                    // Pops this method's own frame by decrementing resumeIndex before reading it.
                    scheduleTimer__service_0_onTriggerFrame frame = (scheduleTimer__service_0_onTriggerFrame) __strand.frames[--__strand.resumeIndex];
                    result = frame._1;
                    saved2 = frame._2;
                    cleanupRes = frame._3;
                    saved6 = frame._6;
                    isNil = frame._7 ? 1 : 0;
                    saved8 = frame._8;
                    isError = frame._11 ? 1 : 0;
                    error = frame._13;
                    $state$ = frame.state;
                }
                switch ($state$) {
                case 0:
                    // Case 0 falls through into case 1 with no break, so a fresh call starts the
                    // observation and then runs cleanup, while a call resumed at state 1 skips the
                    // start.
                    ObserveUtils.startResourceObservation(__strand, "scheduleTimer_0", "onTrigger");
                case 1:
                    // State is set to 1 before the call, so a frame saved on yield resumes here
                    // and the cleanup call is made again.
                    $state$ = 1;
                    cleanupRes = commons.cleanupTransactions(__strand);
                    // cleanupRes is not examined until the strand is known not to have yielded;
                    // the break leads to the frame save below.
                    if (__strand.isYielded()) {
                        break;
                    }
                    isNil = TypeChecker.isEqual(cleanupRes, null) ? 1 : 0;
                case 2:
                    if (isNil > 0) {
                        result = null;
                        ObserveUtils.stopObservation(__strand);
                        return result;
                    }
                    // Reached only for a non-nil result, which is then tested against the error
                    // type.
                    isError = TypeChecker.checkIsType(cleanupRes, BTypes.typeError) ? 1 : 0;
                case 4:
                    if (isError > 0) {
                        error = (ErrorValue) cleanupRes;
                        // The inner catch below catches this throw, reports it and then rethrows
                        // it.
                        throw error;
                    }
                    // A result that is neither nil nor an error is dropped, and nil is returned.
                    result = null;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 3:
                    result = null;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 5:
                    throw error;
                case 6:
                    result = null;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 7:
                    result = null;
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 8:
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 9:
                    ObserveUtils.stopObservation(__strand);
                    return result;
                case 10:
                    ObserveUtils.stopObservation(__strand);
                    return result;
                default:
                    break;
                }
                // The strand yielded: save state so execution can resume later
                scheduleTimer__service_0_onTriggerFrame frame = new scheduleTimer__service_0_onTriggerFrame();
                frame._1 = result;
                frame._2 = saved2;
                frame._3 = cleanupRes;
                frame._6 = saved6;
                frame._7 = isNil != 0;
                frame._8 = saved8;
                frame._11 = isError != 0;
                frame._13 = error;
                frame.state = $state$;
                // The observation is not stopped on this path, so it stays open while the strand
                // is suspended.
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            } catch (ErrorValue e) {
                caughtError = e;
                // Reports the error to observation; the code after the outer try then stops the
                // observation and rethrows it.
                ObserveUtils.reportError(__strand, e);
            }
        } catch (Throwable e) {
            // A throwable raised in the inner block that the inner catch does not handle stops the
            // observation here and then propagates.
            ObserveUtils.stopObservation(__strand);
            throw e;
        }
        ObserveUtils.stopObservation(__strand);
        throw caughtError;
    }
    
    /**
     * Checks for cancellation, restores a saved frame if one is pending, and returns nil; the
     * class declares no fields to set.
     */
    public Object $__init$(Strand __strand) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int $state$ = 0;
        if (__strand.resumeIndex > 0) {
            scheduleTimer__service_0_$__init$Frame frame = (scheduleTimer__service_0_$__init$Frame) __strand.frames[--__strand.resumeIndex];
            result = frame._1;
            $state$ = frame.state;
        }
        switch ($state$) {
        case 0:
            result = null;
            break;
        case 1:
            break;
        case 2:
            break;
        case 3:
            break;
        default:
            scheduleTimer__service_0_$__init$Frame frame = new scheduleTimer__service_0_$__init$Frame();
            frame._1 = result;
            frame.state = $state$;
            __strand.frames[__strand.resumeIndex++] = frame;
            return result;
        }
        return result;
    }
    
    public $value$scheduleTimer__service_0(BObjectType type) {
        super(type);
    }
    
    @Override
    public Object call(Strand strand, String name, Object[] otherArgs) {
        // Each method is run for its effect and null is returned instead of its result; an unknown
        // name throws BLangRuntimeException.
        switch (name) {
        case "$__init$":
            this.$__init$(strand);
            return null;
        case "onTrigger":
            this.onTrigger(strand);
            return null;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
    
    @Override
    public Object get(String fieldName) {
        // The switch has no cases, so every field name throws.
        switch (fieldName.hashCode()) {
        default:
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
    
    @Override
    public void set(String fieldName, Object value) {
        // checkFieldUpdate runs first, so its checks apply before the no-such-field error.
        checkFieldUpdate(fieldName, value);
        switch (fieldName.hashCode()) {
        default:
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }
}
