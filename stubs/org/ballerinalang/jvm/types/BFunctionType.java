package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's function type (org.ballerinalang.jvm.types), which no registry
 * serves.
 */
public class BFunctionType extends BType {
    public final BType[] paramTypes;

    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
        this.paramTypes = paramTypes;
    }
}
