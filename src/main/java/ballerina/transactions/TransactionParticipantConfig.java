/*
 * Builds a map-backed record whose init routine stores no entries. That routine still checks for
 * cancellation, restores a saved frame when resumeIndex is positive, and parks its single temp and
 * state on the strand when the state falls outside 0 to 5.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class TransactionParticipantConfig extends MapValueImpl implements MapValue {

    public static void TransactionParticipantConfig__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        Object _temp$config$1 = null;
        int state = 0;

        if (_$strand.resumeIndex > 0) {
            TransactionParticipantConfig__init_Frame _currentFrame = (TransactionParticipantConfig__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            _temp$config$1 = _currentFrame._2;
            state = _currentFrame.state;
        }

        Object _temp$config$0 = null;
        switch (state) {
            // State 0 shares the empty branch with states 1 to 5, so a normal construction leaves
            // the map exactly as super(type) built it.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                {
                    // unknown state: park the locals on the strand and yield
                    TransactionParticipantConfig__init_Frame _frame = new TransactionParticipantConfig__init_Frame();
                    // Only two values plus the state are carried in the frame. Slot _2 is the one
                    // read back by the restore block.
                    _frame._1 = _temp$config$0;
                    _frame.$_self = _$self;
                    _frame._2 = _temp$config$1;
                    _frame.state = state;
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public TransactionParticipantConfig(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        TransactionParticipantConfig__init_(_$strand, _$self);
    }
}
