package org.ballerinalang.jvm.values;

import java.util.HashMap;
import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BPackage;

/**
 * Stand-in for the runtime's registry of value creators (org.ballerinalang.jvm.values), which no
 * registry serves. Each module registers the creator of its records and objects under its org,
 * name and version.
 */
public abstract class ValueCreator {
    private static final Map<String, ValueCreator> runtimeValueCreators = new HashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String moduleVersion,
            ValueCreator valueCreator) {
        runtimeValueCreators.put(orgName + "/" + moduleName + ":" + moduleVersion, valueCreator);
    }

    public static ValueCreator getValueCreator(BPackage pkg) {
        return runtimeValueCreators.get(pkg.org + "/" + pkg.name + ":" + pkg.version);
    }

    public abstract MapValue createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
            Map<String, Object> properties, Object[] args);
}
