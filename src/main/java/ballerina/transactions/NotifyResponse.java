/*
 * Produces a map value of a supplied type whose only default entry is an empty string under
 * message. The constructor hands a new strand to $init, which calls NotifyResponse__init_. That
 * routine aborts on a cancelled strand, reloads its locals from the top saved frame when
 * resumeIndex is above 0, and then dispatches on the state number.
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

public class NotifyResponse extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `NotifyResponse`.
     */
    public NotifyResponse(BType type) {
        super(type);
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `NotifyResponse`.
     */
    public static void $init(Strand _frame, MapValue self) {
        NotifyResponse__init_(_frame, self);
    }

    public static void NotifyResponse__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            // Throwing here leaves the map without its message entry.
            throw BallerinaErrors.createCancelledFutureError();
        }
        String _1 = null;
        MapValue _2 = null;
        String _3 = null;
        Object _4 = null;
        int _state = 0;
        // A positive resumeIndex means frames are stacked on the strand; the restored state then
        // decides whether the entry is stored.
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            NotifyResponse__init_Frame _frame = ((NotifyResponse__init_Frame) strand.frames[--strand.resumeIndex]);
            _4 = _frame._1;
            self = _frame.$_self;
            _1 = _frame._2;
            _2 = _frame._3;
            _3 = _frame._4;
            _4 = _frame._5;
            _state = _frame.state;
        }
        Object _result = null;
        switch (_state) {
            case 0:
                MapUtils.handleMapStore(self, "message", "");
                _4 = null;
                _state = 0;
            case 1:
                _state = 1;
                break;
            // State 2 falls through to case 3 and then breaks; states 1, 3, 4 and 5 also break
            // without storing anything.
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
                NotifyResponse__init_Frame _frame = new NotifyResponse__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame.state = _state;
                // The pushed frame keeps self, the locals and the state, so a later call with this
                // strand can pick up from it.
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
