package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Stand-in for the runtime's error reporting (org.ballerinalang.jvm.util), which no registry
 * serves. An error result or a panic prints "error: reason" to stderr and exits with 1.
 */
public class RuntimeUtils {
    public static void handleRuntimeErrors(Throwable throwable) {
        silentlyLogBadSad(throwable);
        Runtime.getRuntime().exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof ErrorValue) {
            handleRuntimeErrors((ErrorValue) returnValue);
        }
    }

    public static void silentlyLogBadSad(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
    }
}
