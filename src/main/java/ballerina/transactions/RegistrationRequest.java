/*
 * Builds a map-backed record and fills in its defaults as soon as it is constructed. The
 * constructor passes the new map to $init on a fresh strand, and $init forwards to the static init
 * routine. That routine checks for cancellation, restores any frame parked on the strand, then
 * runs the step picked by its state number. State 0 writes empty-string transactionId and
 * participantId entries and an empty participantProtocols array. States 1 to 5 write nothing, and
 * any other state parks the locals on the strand and returns.
 */
package ballerina.transactions;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ChannelDetails;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class RegistrationRequest extends MapValueImpl implements MapValue {

    public static void RegistrationRequest__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        String transactionId_ = null;
        MapValue listener_ = null;
        String url_ = null;
        String participantId_ = null;
        MapValue coordinationType_ = null;
        String regUrl_ = null;
        ArrayValue participantProtocols_ = null;
        long initiatedTimestamp_ = 0;
        MapValue err_ = null;
        String msg_ = null;

        Object _temp$participantId$1 = null;
        int state = 0;

        // A positive resumeIndex means a frame was parked earlier. The pre-decrement reads the top
        // slot, so resumeIndex 1 reads frames[0] and leaves the index at 0. Locals such as
        // listener_ and err_ are never read by any case; they only travel through the frame.
        if (_$strand.resumeIndex > 0) {
            RegistrationRequest__init_Frame _currentFrame = (RegistrationRequest__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            transactionId_ = _currentFrame._2;
            listener_ = _currentFrame._3;
            url_ = _currentFrame._4;
            participantId_ = _currentFrame._5;
            coordinationType_ = _currentFrame._6;
            regUrl_ = _currentFrame._7;
            participantProtocols_ = _currentFrame._8;
            initiatedTimestamp_ = _currentFrame._9;
            err_ = _currentFrame._10;
            msg_ = _currentFrame._11;
            _temp$participantId$1 = _currentFrame._12;
            state = _currentFrame.state;
        }

        Object _temp$transactionId$0 = null;
        switch (state) {
            case 0:
                // State stays 0 when nothing is restored, so this branch is the one that stores
                // the defaults.
                MapUtils.handleMapStore(_$self, "transactionId", "");
                MapUtils.handleMapStore(_$self, "participantId", "");
                // The element type comes from ___init.$type$RemoteProtocol. A new array is built
                // on each call, so every record gets its own list instead of sharing one.
                MapUtils.handleMapStore(_$self, "participantProtocols", new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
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
                    RegistrationRequest__init_Frame _frame = new RegistrationRequest__init_Frame();
                    _frame._1 = _temp$transactionId$0;
                    _frame.$_self = _$self;
                    _frame._2 = transactionId_;
                    _frame._3 = listener_;
                    _frame._4 = url_;
                    _frame._5 = participantId_;
                    _frame._6 = coordinationType_;
                    _frame._7 = regUrl_;
                    _frame._8 = participantProtocols_;
                    _frame._9 = initiatedTimestamp_;
                    _frame._10 = err_;
                    _frame._11 = msg_;
                    _frame._12 = _temp$participantId$1;
                    _frame.state = state;
                    // The post-increment writes at the current top and then raises resumeIndex,
                    // matching the pop above, so the next call on this strand restores this frame
                    // first.
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public RegistrationRequest(BType type) {
        super(type);
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        RegistrationRequest__init_(_$strand, _$self);
    }
}
