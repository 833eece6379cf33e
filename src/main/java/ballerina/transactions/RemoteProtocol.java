/*
 * Builds a map-backed record for a protocol entry and writes empty-string name and url defaults
 * when it is constructed. The static init routine follows the same steps as the other records in
 * this package: a cancellation check, an optional frame restore, then a switch on the state
 * number. Only state 0 writes entries. Any state outside 0 to 5 parks the locals on the strand and
 * returns.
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

public class RemoteProtocol extends MapValueImpl implements MapValue {

    public static void RemoteProtocol__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        String name_ = null;
        MapValue c_ = null;
        String url_ = null;
        String transactionId_ = null;
        MapValue listener_ = null;
        String msg_ = null;

        Object _temp$url$1 = null;
        int state = 0;

        // A frame is restored only while resumeIndex is above zero. Otherwise every local keeps
        // its null or zero starting value and state stays 0.
        if (_$strand.resumeIndex > 0) {
            RemoteProtocol__init_Frame _currentFrame = (RemoteProtocol__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            name_ = _currentFrame._2;
            c_ = _currentFrame._3;
            url_ = _currentFrame._4;
            transactionId_ = _currentFrame._5;
            listener_ = _currentFrame._6;
            msg_ = _currentFrame._7;
            _temp$url$1 = _currentFrame._8;
            state = _currentFrame.state;
        }

        Object _temp$name$0 = null;
        switch (state) {
            case 0:
                // Both defaults are written directly into the map's own entries. The local name_
                // and url_ variables are never assigned here.
                MapUtils.handleMapStore(_$self, "name", "");
                MapUtils.handleMapStore(_$self, "url", "");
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
                    RemoteProtocol__init_Frame _frame = new RemoteProtocol__init_Frame();
                    _frame._1 = _temp$name$0;
                    _frame.$_self = _$self;
                    _frame._2 = name_;
                    _frame._3 = c_;
                    _frame._4 = url_;
                    _frame._5 = transactionId_;
                    _frame._6 = listener_;
                    _frame._7 = msg_;
                    _frame._8 = _temp$url$1;
                    _frame.state = state;
                    // After this push, resumeIndex points one slot higher, so the next call finds
                    // this frame through the resumeIndex > 0 branch.
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public RemoteProtocol(BType type) {
        super(type);
        // The map has to exist before $init runs, because the init routine writes into it through
        // MapUtils.handleMapStore.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        RemoteProtocol__init_(_$strand, _$self);
    }
}
