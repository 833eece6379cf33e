package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's union type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BUnionType extends BType {
    private final BType[] memberTypes;

    public BUnionType(BType[] memberTypes, int typeFlags) {
        super("union", null);
        this.memberTypes = memberTypes;
    }

    public BType[] getMemberTypes() {
        return memberTypes;
    }
}
