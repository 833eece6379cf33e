package org.ballerinalang.jvm.types;

import java.util.List;

/**
 * Stand-in for the runtime's tuple type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BTupleType extends BType {
    private final List<BType> tupleTypes;

    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags) {
        super("tuple", null);
        this.tupleTypes = tupleTypes;
    }

    public List<BType> getTupleTypes() {
        return tupleTypes;
    }
}
