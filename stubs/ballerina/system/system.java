package ballerina.system;

import java.util.UUID;

import org.ballerinalang.jvm.scheduling.Strand;

/**
 * Stand-in for the system functions of the module ballerina/system, which no registry serves.
 */
public class system {
    /** A random UUID as text. */
    public static String uuid(Strand strand) {
        return UUID.randomUUID().toString();
    }
}
