package org.ballerinalang.jvm.util.exceptions;

/**
 * Stand-in for the runtime's internal failure (org.ballerinalang.jvm.util.exceptions), which no
 * registry serves.
 */
public class BLangRuntimeException extends RuntimeException {
    public BLangRuntimeException(String message) {
        super(message);
    }
}
