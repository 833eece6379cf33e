/*
 * Builds a map value whose type is supplied by the caller and fills it with default entries: an
 * empty registerAtURL, a zero timeoutInMillis and a retryConfig holding a new $value$_anonType_0.
 * The constructor creates a private strand and passes it to $init, which forwards to
 * InitiatorClientConfig__init_. That routine can restore its locals and a state number from a
 * frame on the strand, switches on the state, and pushes a fresh frame when the state is outside 0
 * to 5.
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

public class InitiatorClientConfig extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `InitiatorClientConfig`.
     */
    public InitiatorClientConfig(BType type) {
        super(type);
        // Each instance gets its own strand on a new scheduler, and $init is called directly, so
        // the defaults are stored before the constructor returns.
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `InitiatorClientConfig`.
     */
    public static void $init(Strand strand, MapValue self) {
        InitiatorClientConfig__init_(strand, self);
    }

    public static void InitiatorClientConfig__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // A cancelled strand throws here, before any entry is stored.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String _1 = null;
        MapValue _2 = null;
        String _3 = null;
        long _4 = 0L;
        MapValue _5 = null;
        String _6 = null;
        MapValue _7 = null;
        MapValue _8 = null;
        String _9 = null;
        Object _10 = null;
        int _state = 0;
        // The pre-decrement pops the top frame, and the cast expects it to be an
        // InitiatorClientConfig__init_Frame.
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            InitiatorClientConfig__init_Frame _frame = ((InitiatorClientConfig__init_Frame) strand.frames[--strand.resumeIndex]);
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
                // Only state 0 stores entries; it then falls through to case 1, which sets the
                // state to 1 and breaks.
                MapUtils.handleMapStore(self, "registerAtURL", "");
                MapUtils.handleMapStore(
                    self, "timeoutInMillis", 0L);
                MapUtils.handleMapStore(self, "retryConfig",
                new $value$_anonType_0(___init.$type$$anonType$0));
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
            // This branch is reached only for a restored state outside 0 to 5, and it returns
            // before the final state assignment.
            default:
                // save the current state so the strand can resume here
                InitiatorClientConfig__init_Frame _frame = new InitiatorClientConfig__init_Frame();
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
