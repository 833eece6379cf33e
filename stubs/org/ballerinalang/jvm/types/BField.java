package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's field of a record or object type (org.ballerinalang.jvm.types),
 * which no registry serves.
 */
public class BField {
    public final BType type;
    public final String name;

    public BField(BType type, String name, int flags) {
        this.type = type;
        this.name = name;
    }

    public BType getFieldType() {
        return type;
    }
}
