package org.ballerinalang.jvm.types;

/**
 * Stand-in for the runtime's array type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BArrayType extends BType {
    private final BType elementType;

    /**
     * The size is dropped; the runtime's array type keeps it.
     */
    public BArrayType(BType elementType, int size) {
        super(elementType.getName() + "[]", null);
        this.elementType = elementType;
    }

    public BType getElementType() {
        return elementType;
    }
}
