package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BObjectType;

/**
 * Stand-in for the runtime's base of object values (org.ballerinalang.jvm.values), which no
 * registry serves. Fields are never frozen here, so every update is allowed.
 */
public abstract class AbstractObjectValue implements ObjectValue {
    private final BObjectType type;

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
    }

    public BObjectType getType() {
        return type;
    }
}
