/*
 * Creates a map value of the given type and stores its one default entry, an empty string under
 * name. The constructor starts a dedicated strand and calls $init, which runs
 * LocalProtocol__init_. That routine checks for cancellation, restores saved locals when the
 * strand holds frames, and stores the entry on state 0.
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

public class LocalProtocol extends MapValueImpl implements MapValue {

    /**
     * Create a new `values.MapValue` of type `LocalProtocol`.
     */
    public LocalProtocol(BType type) {
        super(type);
        Strand strand = new Strand(new Scheduler(4, false));
        $init(strand, this);
    }

    /**
     * Initialize the given `values.MapValue` of type `LocalProtocol`.
     */
    public static void $init(Strand strand, MapValue self) {
        LocalProtocol__init_(strand, self);
    }

    public static void LocalProtocol__init_(Strand strand, MapValue self) {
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
            LocalProtocol__init_Frame _frame = ((LocalProtocol__init_Frame) strand.frames[--strand.resumeIndex]);
            // _4 is taken from _frame._1 and then overwritten by _frame._5 a few lines later, so
            // the value saved from _result does not remain after the restore.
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
                // When no frame is restored the state stays 0, so this store runs once per
                // construction; restored states 1 to 5 skip it.
                MapUtils.handleMapStore(self, "name", "");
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
                LocalProtocol__init_Frame _frame = new LocalProtocol__init_Frame();
                _frame._1 = _result;
                _frame.$_self = self;
                _frame._2 = _1;
                _frame._3 = _2;
                _frame._4 = _3;
                _frame._5 = _4;
                _frame.state = _state;
                // The frame goes at index resumeIndex before the increment, which is the same slot
                // the restore path reads after its decrement.
                strand.frames[strand.resumeIndex++] = _frame;
                return;
        }
        _state = 5;
    }

}
