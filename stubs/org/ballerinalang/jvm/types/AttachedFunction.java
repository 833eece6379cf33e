package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's function attached to an object type (org.ballerinalang.jvm.types),
 * which no registry serves. It carries the annotations that AnnotationUtils gives it.
 */
public class AttachedFunction extends BType {
    public final BFunctionType type;

    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        super(funcName, null);
        this.type = type;
    }
}
