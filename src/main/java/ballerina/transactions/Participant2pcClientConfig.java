/*
 * Fills a newly built map value with defaults: an empty participantURL, a timeoutInMillis of 0 and
 * a retryConfig holding a new $value$_anonType_1 built from ___init.$type$$anonType$1. The
 * constructor creates a strand on a new Scheduler(4, false) and calls $init, which forwards to
 * Participant2pcClientConfig__init_. That routine checks for cancellation, may restore eleven
 * numbered slots and a state from the strand's frame stack, and runs the default stores only in
 * state 0.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class Participant2pcClientConfig extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `Participant2pcClientConfig`.
     */
    public Participant2pcClientConfig(BType type) {
        super(type);
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `Participant2pcClientConfig`.
     */
    public static void $init(Strand _frame, MapValue self) {
        // Callers holding their own strand can use $init directly instead of the constructor; it
        // adds nothing around the init routine.
        Participant2pcClientConfig__init_(_frame, self);
    }

    public static void Participant2pcClientConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String _1 = null;
        MapValue _2 = null;
        String _3 = null;
        // _4 is a long and starts at 0L; like the other typed locals it is only moved to and from
        // the frame.
        long _4 = 0L;
        MapValue _5 = null;
        String _6 = null;
        MapValue _7 = null;
        MapValue _8 = null;
        String _9 = null;
        Object _10 = null;
        int _state = 0;
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            Participant2pcClientConfig__init_Frame _frame = ((Participant2pcClientConfig__init_Frame) strand.frames[--strand.resumeIndex]);
            // _10 is first set from _frame._1 and then from _frame._11; the later assignment is
            // the one that remains.
            _10 = _frame._1;
            self = _frame.$_self;
            _1 = _frame._2;
            _2 = _frame._3;
            _3 = _frame._4;
            _4 = _frame._5;
            _5 = _frame._6;
            _6 = _frame._7;
            _7 = _frame._8;
            _8 = _frame._9;
            _9 = _frame._10;
            _10 = _frame._11;
            _state = _frame.state;
        }
        Object _result = null;
        switch (_state) {
            case 0:
                MapUtils.handleMapStore(self, "participantURL", "");
                MapUtils.handleMapStore(
                    self, "timeoutInMillis", 0L);
                MapUtils.handleMapStore(self, "retryConfig",
                new $value$_anonType_1(___init.$type$$anonType$1));
                // After the three stores, _10 is cleared and the state falls through to case 1, so
                // the switch exits with state 1 and the method ends by setting it to 5.
                _10 = null;
                _state = 0;
            case 1:
                _state = 1;
                break;
            case 2:
                _state = 2;
            case 3:
                _state = 3;
                break;
            case 4:
                _state = 4;
                break;
            case 5:
                break;
            default:
                // save the current state so the strand can resume here
                Participant2pcClientConfig__init_Frame _frame = new Participant2pcClientConfig__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame._6 = _5;
                _frame._7 = _6;
                _frame._8 = _7;
                _frame._9 = _8;
                _frame._10 = _9;
                _frame._11 = _10;
                _frame.state = _state;
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
