package org.ballerinalang.jvm.launch;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the runtime's launch helpers (org.ballerinalang.jvm.launch), which no registry
 * serves. It reads --key=value arguments into the configuration; there are no launch listeners.
 */
public class LaunchUtils {
    private static final Map<String, String> configuration = new HashMap<>();

    /**
     * Reads no config file, unlike the runtime.
     */
    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int separator = arg.indexOf('=');
            if (arg.startsWith("--") && separator > 2) {
                configuration.put(arg.substring(2, separator), arg.substring(separator + 1));
            }
        }
    }

    public static String getConfiguration(String key) {
        return configuration.get(key);
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
