package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's typedesc type (org.ballerinalang.jvm.types), which no registry
 * serves.
 */
public class BTypedescType extends BType {
    public final BType constraint;

    public BTypedescType(BType constraint) {
        super("typedesc", null);
        this.constraint = constraint;
    }
}
