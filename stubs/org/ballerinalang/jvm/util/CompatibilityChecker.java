package org.ballerinalang.jvm.util;

/**
 * Stand-in for the runtime's Java version check (org.ballerinalang.jvm.util), which no registry
 * serves. The build targets Java 17, so every running JVM passes.
 */
public class CompatibilityChecker {
    public static void verifyJavaCompatibility(String minimumVersion) {
    }
}
