/*
 * Builds a map value of a caller-given type and stores one default, an empty transactionId.
 * Construction gives $init a new strand, and $init runs PrepareRequest__init_. That routine throws
 * on a cancelled strand and restores self, four locals and the state from the strand's top frame
 * when resumeIndex is positive. It then switches on the state.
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

public class PrepareRequest extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `PrepareRequest`.
     */
    public PrepareRequest(BType type) {
        super(type);
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `PrepareRequest`.
     */
    public static void $init(Strand _frame, MapValue self) {
        PrepareRequest__init_(_frame, self);
    }

    public static void PrepareRequest__init_(Strand strand, MapValue self) {
        // Channel details are replaced with an empty array on each call, before the cancellation
        // check.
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
            PrepareRequest__init_Frame _frame = ((PrepareRequest__init_Frame) strand.frames[--strand.resumeIndex]);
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
                // This store runs only when the state is 0, which is the case whenever no frame
                // was restored.
                MapUtils.handleMapStore(self, "transactionId", "");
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
            // A state other than 0 to 5 can only come from a restored frame; it is pushed again,
            // and the method returns before the store or the final state.
            default:
                // save the current state so the strand can resume here
                PrepareRequest__init_Frame _frame = new PrepareRequest__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame.state = _state;
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        // Cases 0 through 5 all end here, setting the local state to 5 just before returning.
        _state = 5;
    }

}
