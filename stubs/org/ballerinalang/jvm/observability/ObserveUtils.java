package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Stand-in for the runtime's observability hooks (org.ballerinalang.jvm.observability), which no
 * registry serves. Nothing is observed, so every hook does nothing.
 */
public class ObserveUtils {
    public static void startCallableObservation(Strand strand, String objectName, String functionName) {
    }

    public static void startResourceObservation(Strand strand, String serviceName, String resourceName) {
    }

    public static void stopObservation(Strand strand) {
    }

    public static void reportError(Strand strand, ErrorValue error) {
    }
}
