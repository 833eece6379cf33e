/*
 * Builds a map-backed response record and sets its defaults at construction time. The constructor
 * runs $init on a new strand, which forwards to the static init routine. That routine stores an
 * empty transactionId and an empty coordinatorProtocols array when its state is 0, and does
 * nothing for states 1 to 5. For any other state it saves its locals into a frame on the strand,
 * so a later call can pick up from the same point.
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

public class RegistrationResponse extends MapValueImpl implements MapValue {

    public static void RegistrationResponse__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        // The cancel flag is checked before any frame is popped or any entry is written, so a
        // cancelled strand leaves the map unchanged and ends in a cancelled-future error.
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        String transactionId_ = null;
        MapValue status_ = null;
        String highestProtocolVersion_ = null;
        ArrayValue coordinatorProtocols_ = null;
        long processedTimestamp_ = 0;
        MapValue err_ = null;
        String msg_ = null;

        Object _temp$coordinatorProtocols$1 = null;
        int state = 0;

        if (_$strand.resumeIndex > 0) {
            // The cast expects the top frame to be a RegistrationResponse__init_Frame, so frames
            // pushed onto the same strand must be popped in reverse order of their pushes.
            RegistrationResponse__init_Frame _currentFrame = (RegistrationResponse__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            transactionId_ = _currentFrame._2;
            status_ = _currentFrame._3;
            highestProtocolVersion_ = _currentFrame._4;
            coordinatorProtocols_ = _currentFrame._5;
            processedTimestamp_ = _currentFrame._6;
            err_ = _currentFrame._7;
            msg_ = _currentFrame._8;
            _temp$coordinatorProtocols$1 = _currentFrame._9;
            state = _currentFrame.state;
        }

        Object _temp$transactionId$0 = null;
        switch (state) {
            case 0:
                MapUtils.handleMapStore(_$self, "transactionId", "");
                // Only coordinatorProtocols gets a default here. Locals such as status_ and
                // highestProtocolVersion_ are not stored into the map.
                MapUtils.handleMapStore(_$self, "coordinatorProtocols", new ArrayValueImpl(new BArrayType(___init.$type$RemoteProtocol, -1), -1L));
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
                    RegistrationResponse__init_Frame _frame = new RegistrationResponse__init_Frame();
                    _frame._1 = _temp$transactionId$0;
                    _frame.$_self = _$self;
                    _frame._2 = transactionId_;
                    _frame._3 = status_;
                    _frame._4 = highestProtocolVersion_;
                    _frame._5 = coordinatorProtocols_;
                    _frame._6 = processedTimestamp_;
                    _frame._7 = err_;
                    _frame._8 = msg_;
                    _frame._9 = _temp$coordinatorProtocols$1;
                    _frame.state = state;
                    // Slot order here has to match the restore block: slot _2 holds transactionId_
                    // through slot _9 holding the temp, with the state number stored last.
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public RegistrationResponse(BType type) {
        super(type);
        // super(type) has to finish first because the init routine stores entries into this map.
        // Each instance creates its own Strand and Scheduler for that run.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        RegistrationResponse__init_(_$strand, _$self);
    }
}
