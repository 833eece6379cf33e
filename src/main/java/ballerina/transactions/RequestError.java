/*
 * Builds a map-backed error record and gives it an empty-string errorMessage on construction. The
 * constructor runs the static init routine on a new strand. There, state 0 stores the default,
 * states 1 to 5 do nothing, and any other state saves the locals into a frame on the strand.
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

public class RequestError extends MapValueImpl implements MapValue {

    public static void RequestError__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        String errorMessage_ = null;
        MapValue cause_ = null;
        String msg_ = null;

        Object _temp$cause$1 = null;
        int state = 0;

        // The restore reads slots _2 to _5 back into the locals and the state. Slot _1 is filled
        // when parking but is not read back here.
        if (_$strand.resumeIndex > 0) {
            RequestError__init_Frame _currentFrame = (RequestError__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            errorMessage_ = _currentFrame._2;
            cause_ = _currentFrame._3;
            msg_ = _currentFrame._4;
            _temp$cause$1 = _currentFrame._5;
            state = _currentFrame.state;
        }

        Object _temp$errorMessage$0 = null;
        switch (state) {
            case 0:
                // errorMessage is the only entry given a default. cause and msg are left out of
                // the map until something else stores them.
                MapUtils.handleMapStore(_$self, "errorMessage", "");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default:
                {
                    // unknown state: park the locals on the strand and yield
                    RequestError__init_Frame _frame = new RequestError__init_Frame();
                    _frame._1 = _temp$errorMessage$0;
                    _frame.$_self = _$self;
                    _frame._2 = errorMessage_;
                    _frame._3 = cause_;
                    _frame._4 = msg_;
                    _frame._5 = _temp$cause$1;
                    _frame.state = state;
                    // resumeIndex is used as the stack pointer into strand.frames. It is raised
                    // only after the slot is written, so the frame is fully filled when it becomes
                    // visible.
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public RequestError(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        RequestError__init_(_$strand, _$self);
    }
}
