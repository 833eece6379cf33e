/*
 * Constructs a map value of a caller-given type and seeds it with two empty strings, under
 * transactionId and message. Construction creates its own strand and runs $init, which delegates
 * to NotifyRequest__init_. In that routine a cancelled strand raises an error and a stacked frame
 * restores the locals and state. The state then chooses between storing the defaults, doing
 * nothing, or saving a new frame and returning.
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

public class NotifyRequest extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `NotifyRequest`.
     */
    public NotifyRequest(BType type) {
        super(type);
        // The strand is held in a variable named _frame here, but it is a Strand, not a saved
        // frame.
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `NotifyRequest`.
     */
    public static void $init(Strand _frame, MapValue self) {
        NotifyRequest__init_(_frame, self);
    }

    public static void NotifyRequest__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String _1 = null;
        MapValue _2 = null;
        String _3 = null;
        String _4 = null;
        // Only _7 is written by the body; the other locals keep null unless a restored frame
        // supplies them, and all of them are written back into a frame when one is saved.
        MapValue _5 = null;
        String _6 = null;
        Object _7 = null;
        int _state = 0;
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            NotifyRequest__init_Frame _frame = ((NotifyRequest__init_Frame) strand.frames[--strand.resumeIndex]);
            _7 = _frame._1;
            self = _frame.$_self;
            _1 = _frame._2;
            _2 = _frame._3;
            _3 = _frame._4;
            _4 = _frame._5;
            _5 = _frame._6;
            _6 = _frame._7;
            _7 = _frame._8;
            _state = _frame.state;
        }
        Object _result = null;
        switch (_state) {
            case 0:
                // Example: new NotifyRequest(t) with no saved frames gives state 0, stores both
                // entries, falls into case 1 and leaves the switch with state 1.
                MapUtils.handleMapStore(self, "transactionId", "");
                MapUtils.handleMapStore(
                    self, "message", "");
                _7 = null;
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
                NotifyRequest__init_Frame _frame = new NotifyRequest__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame._6 = _5;
                _frame._7 = _6;
                _frame._8 = _7;
                _frame.state = _state;
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
