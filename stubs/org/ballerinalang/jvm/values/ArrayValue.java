package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's array value (org.ballerinalang.jvm.values), which no registry serves.
 */
public interface ArrayValue {
    void add(long index, Object value);

    Object get(long index);

    int size();

    BType getType();
}
