/*
 * checkIsType walks unions, maps and arrays down to the built-in types, which it tells apart by
 * identity, so another BType instance with the same name never matches. isEqual compares maps and
 * arrays element by element and everything else with equals, and checkCast and anyToInt throw an
 * ErrorValue when they fail.
 */
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the runtime's type checker (org.ballerinalang.jvm), which no registry serves. It
 * answers for the types that the code tests: error, json, string, int, boolean, nil, any and
 * anydata, unions, finite types, maps and arrays, and record and object types by identity.
 */
public class TypeChecker {
    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).valueSpace.contains(value);
        }
        if (type instanceof BMapType) {
            if (!(value instanceof MapValue)) {
                return false;
            }
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!checkIsType(member, ((BMapType) type).getConstrainedType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (int i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) type).getElementType())) {
                    return false;
                }
            }
            return true;
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        }
        if (type == BTypes.typeAnydata) {
            return !(value instanceof ErrorValue) && !(value instanceof ObjectValue);
        }
        if (type == BTypes.typeJSON) {
            return checkIsType(value, new BUnionType(new BType[]{BTypes.typeNull, BTypes.typeString,
                    BTypes.typeInt, BTypes.typeFloat, BTypes.typeBoolean, new BMapType(BTypes.typeJSON),
                    new BArrayType(BTypes.typeJSON, -1)}, 0));
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type == BTypes.typeString) {
            return value instanceof String;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeFloat) {
            return value instanceof Double;
        }
        if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        }
        // A record value matches only its own type object. The Ballerina runtime compares record
        // types field by field, so a value of another record type with fitting fields passes there
        // but fails here.
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType() == type;
        }
        if (value instanceof ObjectValue) {
            return ((ObjectValue) value).getType() == type;
        }
        return false;
    }

    public static boolean isEqual(Object lhs, Object rhs) {
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        if (lhs instanceof MapValue && rhs instanceof MapValue) {
            MapValue<?, ?> left = (MapValue<?, ?>) lhs;
            MapValue<?, ?> right = (MapValue<?, ?>) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (Object key : left.getKeys()) {
                if (!right.containsKey(key) || !isEqual(left.get(key), right.get(key))) {
                    return false;
                }
            }
            return true;
        }
        if (lhs instanceof ArrayValue && rhs instanceof ArrayValue) {
            ArrayValue left = (ArrayValue) lhs;
            ArrayValue right = (ArrayValue) rhs;
            if (left.size() != right.size()) {
                return false;
            }
            for (int i = 0; i < left.size(); i++) {
                if (!isEqual(left.get(i), right.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return lhs.equals(rhs);
    }

    public static long anyToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        throw BallerinaErrors.createError("cannot convert " + value + " to int");
    }

    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw BallerinaErrors.createError("cannot cast "
                + (value == null ? "()" : value.getClass().getSimpleName()) + " to " + type.getName());
    }
}
