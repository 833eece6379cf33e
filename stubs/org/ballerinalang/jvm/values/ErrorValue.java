package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's error value (org.ballerinalang.jvm.values), which no registry serves:
 * an unchecked exception whose message is the error's reason.
 */
public class ErrorValue extends RuntimeException {
    private final BType type;
    private final MapValue<?, ?> details;

    public ErrorValue(BType type, String reason, MapValue<?, ?> details) {
        super(reason);
        this.type = type;
        this.details = details;
    }

    public String getReason() {
        return getMessage();
    }

    public MapValue<?, ?> getDetails() {
        return details;
    }
}
