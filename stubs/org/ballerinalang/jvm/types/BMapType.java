package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's map type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BMapType extends BType {
    private final BType constraint;

    public BMapType(BType constraint) {
        super("map", null);
        this.constraint = constraint;
    }

    public BType getConstrainedType() {
        return constraint;
    }
}
