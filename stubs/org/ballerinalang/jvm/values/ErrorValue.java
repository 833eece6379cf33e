package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's error value (org.ballerinalang.jvm.values), which no registry serves:
 * an unchecked exception whose message is the error's reason.
 */
public class ErrorValue extends RuntimeException {
    /**
     * Type and details are dropped, unlike the runtime's error.
     */
    public ErrorValue(BType type, String reason, MapValue<?, ?> details) {
        super(reason);
    }

    public String getReason() {
        return getMessage();
    }
}
