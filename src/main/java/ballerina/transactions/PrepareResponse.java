/*
 * Constructs a map value of the supplied type and gives it an empty message entry. The constructor
 * runs $init on a strand of its own, and $init calls PrepareResponse__init_. That routine stops
 * with an error if the strand is cancelled and reloads saved values when frames are stacked. It
 * then uses a state number to decide whether to store the entry, exit, or push a frame.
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

public class PrepareResponse extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `PrepareResponse`.
     */
    public PrepareResponse(BType type) {
        super(type);
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `PrepareResponse`.
     */
    public static void $init(Strand _frame, MapValue self) {
        PrepareResponse__init_(_frame, self);
    }

    public static void PrepareResponse__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String _1 = null;
        MapValue _2 = null;
        String _3 = null;
        Object _4 = null;
        int _state = 0;
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            PrepareResponse__init_Frame _frame = ((PrepareResponse__init_Frame) strand.frames[--strand.resumeIndex]);
            // The pop reads strand.frames at resumeIndex minus one and lowers resumeIndex, undoing
            // one earlier push.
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
                // Example: a strand with no frames leaves the state at 0, so message is set to "",
                // and the switch falls into case 1 and exits.
                MapUtils.handleMapStore(self, "message", "");
                _4 = null;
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
                PrepareResponse__init_Frame _frame = new PrepareResponse__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame.state = _state;
                // Writing at the current resumeIndex and then raising it lets the restore branch
                // find this frame with its pre-decrement.
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
