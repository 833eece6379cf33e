package ballerina.config;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Stand-in for the config functions of the module ballerina/config, which no registry serves:
 * they read the --key=value arguments that LaunchUtils keeps.
 */
public class config {
    public static String getAsString(Strand strand, String key, boolean keyFlag, String defaultValue,
            boolean defaultFlag) {
        String value = LaunchUtils.getConfiguration(key);
        return value != null ? value : defaultValue;
    }

    /** The value parsed as an int; an unparsable value panics. */
    public static long getAsInt(Strand strand, String key, boolean keyFlag, long defaultValue,
            boolean defaultFlag) {
        String value = LaunchUtils.getConfiguration(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw BallerinaErrors.createError("invalid int value for config key '" + key + "': "
                    + value);
        }
    }
}
