package org.ballerinalang.jvm.types;

import java.util.List;

/**
 * Stand-in for the runtime's tuple type (org.ballerinalang.jvm.types), which no registry serves.
 */
public class BTupleType extends BType {
    public BTupleType(List<BType> tupleTypes, BType restType, int typeFlags) {
        super("tuple", null);
    }
}
