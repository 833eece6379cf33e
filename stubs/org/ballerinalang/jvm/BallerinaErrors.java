package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Stand-in for the runtime's error factory (org.ballerinalang.jvm), which no registry serves.
 */
public class BallerinaErrors {
    public static ErrorValue createError(String reason) {
        return new ErrorValue(BTypes.typeError, reason, null);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("the strand was cancelled");
    }
}
