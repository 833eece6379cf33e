package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Stand-in for the runtime's object value (org.ballerinalang.jvm.values), which no registry
 * serves. Methods and fields are reached by name; arguments come as value and flag pairs.
 */
public interface ObjectValue {
    Object call(Strand strand, String funcName, Object... args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    BObjectType getType();
}
