/*
 * Creates a map value of the given type without storing any default entries. The constructor runs
 * $init on its own strand, and $init calls ParticipantFunctionResult__init_. That routine checks
 * for cancellation and, when the strand has a saved frame, restores one local, self and the state
 * from it. It then walks a state switch whose only work, in state 0, is clearing that local.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class ParticipantFunctionResult extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `ParticipantFunctionResult`.
     */
    public ParticipantFunctionResult(BType type) {
        super(type);
        // Even with no entries to store, construction still builds a strand and runs the init
        // routine, so the cancellation check and state switch run once per instance.
        Strand _frame = new Strand(new Scheduler(4, false));
        $init(_frame, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `ParticipantFunctionResult`.
     */
    public static void $init(Strand _frame, MapValue self) {
        ParticipantFunctionResult__init_(_frame, self);
    }

    public static void ParticipantFunctionResult__init_(Strand strand, MapValue self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object _1 = null;
        int _state = 0;
        if (strand.resumeIndex > 0) {
            // resume from the frame saved when the strand yielded
            ParticipantFunctionResult__init_Frame _frame = ((ParticipantFunctionResult__init_Frame) strand.frames[--strand.resumeIndex]);
            // _1 first receives _frame._1 and is then replaced by _frame._2, the slot the save
            // path fills from _1.
            _1 = _frame._1;
            self = _frame.$_self;

            _1 = _frame._2;
            _state = _frame.state;
        }
        Object _result = null;
        switch (_state) {
            case 0:
                _1 = null;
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
                ParticipantFunctionResult__init_Frame _frame = new ParticipantFunctionResult__init_Frame();
                // _frame._1 receives _result, which is null on every path through this method.
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame.state = _state;
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
