/*
 * Builds a map-backed transaction context record and fills five string defaults when it is
 * constructed. The constructor runs $init on a fresh strand, which calls the static init routine.
 * That routine checks for cancellation, pops a saved frame if resumeIndex is positive, and
 * switches on the restored state. State 0 sets contextVersion to "1.0" and sets transactionId,
 * transactionBlockId, coordinationType and registerAtURL to empty strings. States 1 to 5 store
 * nothing, and any other state parks all locals on the strand.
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

public class TransactionContext extends MapValueImpl implements MapValue {

    public static void TransactionContext__init_(Strand _$strand, MapValue _$self) {
        _$strand.updateChannelDetails(new ChannelDetails[0]);
        if (_$strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        /*default variables */

        String contextVersion_ = null;
        // The record0_ to record4_ locals and the other locals are never read by any case. Their
        // values are only saved to and restored from the frame.
        MapValue record0_ = null;
        String transactionId_ = null;
        String transactionBlockId_ = null;
        MapValue record1_ = null;
        String coordinationType_ = null;
        String registerAtURL_ = null;
        MapValue record2_ = null;
        String url_ = null;
        String name_ = null;
        MapValue record3_ = null;
        String key_ = null;
        String msg_ = null;
        MapValue record4_ = null;
        String value_ = null;

        Object _temp$transactionId$1 = null;
        int state = 0;

        if (_$strand.resumeIndex > 0) {
            // Fifteen locals, the temp and the state come back from slots _2 to _17. The restore
            // order must match the save order in the default branch, or values end up in the wrong
            // locals.
            TransactionContext__init_Frame _currentFrame = (TransactionContext__init_Frame) _$strand.frames[--_$strand.resumeIndex];
            _$self = _currentFrame.$_self;
            contextVersion_ = _currentFrame._2;
            record0_ = _currentFrame._3;
            transactionId_ = _currentFrame._4;
            transactionBlockId_ = _currentFrame._5;
            record1_ = _currentFrame._6;
            coordinationType_ = _currentFrame._7;
            registerAtURL_ = _currentFrame._8;
            record2_ = _currentFrame._9;
            url_ = _currentFrame._10;
            name_ = _currentFrame._11;
            record3_ = _currentFrame._12;
            key_ = _currentFrame._13;
            msg_ = _currentFrame._14;
            record4_ = _currentFrame._15;
            value_ = _currentFrame._16;
            _temp$transactionId$1 = _currentFrame._17;
            state = _currentFrame.state;
        }

        Object _temp$contextVersion$0 = null;
        switch (state) {
            case 0:
                // contextVersion is the only entry given a non-empty default. Unlike the other
                // four keys, it reads "1.0" right after construction.
                MapUtils.handleMapStore(_$self, "contextVersion", "1.0");
                MapUtils.handleMapStore(_$self, "transactionId", "");
                MapUtils.handleMapStore(_$self, "transactionBlockId", "");
                MapUtils.handleMapStore(_$self, "coordinationType", "");
                MapUtils.handleMapStore(_$self, "registerAtURL", "");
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
                    TransactionContext__init_Frame _frame = new TransactionContext__init_Frame();
                    _frame._1 = _temp$contextVersion$0;
                    _frame.$_self = _$self;
                    _frame._2 = contextVersion_;
                    _frame._3 = record0_;
                    _frame._4 = transactionId_;
                    _frame._5 = transactionBlockId_;
                    _frame._6 = record1_;
                    _frame._7 = coordinationType_;
                    _frame._8 = registerAtURL_;
                    _frame._9 = record2_;
                    _frame._10 = url_;
                    _frame._11 = name_;
                    _frame._12 = record3_;
                    _frame._13 = key_;
                    _frame._14 = msg_;
                    _frame._15 = record4_;
                    _frame._16 = value_;
                    _frame._17 = _temp$transactionId$1;
                    _frame.state = state;
                    // The frame is pushed only after all sixteen slots and the state are set. The
                    // return then leaves the map with whatever entries the earlier cases had
                    // written.
                    _$strand.frames[_$strand.resumeIndex++] = _frame;
                    return;
                }
        }
    }

    public TransactionContext(BType type) {
        super(type);
        // Calling $init inside the constructor means the five defaults are present as soon as new
        // TransactionContext(type) returns.
        $init(new Strand(new Scheduler(4, false)), this);
    }

    public static void $init(Strand _$strand, MapValue _$self) {
        TransactionContext__init_(_$strand, _$self);
    }
}
