package org.ballerinalang.jvm.types;

import java.util.Set;

/**
 * Stand-in for the runtime's finite type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BFiniteType extends BType {
    public final Set<Object> valueSpace;

    public BFiniteType(String typeName, Set<Object> values, int typeFlags) {
        super(typeName, null);
        this.valueSpace = values;
    }
}
