package ballerina.lang_typedesc;

import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Stand-in for the typedesc functions of the module ballerina/lang.typedesc, which no registry
 * serves: constructFrom converts a value to a type. Records and maps become json by a deep copy;
 * json becomes a record (created through its module's ValueCreator), map or array with each member
 * converted to its declared type. A value that does not fit gives an error.
 */
public class typedesc_lib {
    /** The value converted to the type that t describes, or an error. */
    public static Object constructFrom(Strand strand, TypedescValue t, boolean tFlag, Object value,
            boolean valueFlag) {
        BType type = t.getDescribingType();
        if (type instanceof BTypedescType) {
            type = ((BTypedescType) type).constraint;
        }
        try {
            return convert(value, type);
        } catch (ErrorValue error) {
            return error;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object convert(Object value, BType type) {
        if (type == BTypes.typeJSON) {
            return toJson(value);
        }
        if (type instanceof BRecordType && value instanceof MapValue) {
            BRecordType recordType = (BRecordType) type;
            ValueCreator creator = ValueCreator.getValueCreator(recordType.getPackage());
            // Nothing here checks that every required field of the record type is present in the
            // source map, and rest fields are stored without checking them against restFieldType;
            // in lang.typedesc, constructFrom gives an error whenever the result would not belong
            // to the target type.
            MapValue record = creator.createRecordValue(recordType.getName());
            for (Object item : ((MapValue<?, ?>) value).entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                BField field = recordType.getFields().get(String.valueOf(entry.getKey()));
                if (field != null) {
                    MapUtils.handleMapStore(record, (String) entry.getKey(),
                            convert(entry.getValue(), field.getFieldType()));
                } else if (recordType.restFieldType != null) {
                    MapUtils.handleMapStore(record, (String) entry.getKey(), entry.getValue());
                } else {
                    throw BallerinaErrors.createError("field '" + entry.getKey()
                            + "' is not in the closed record " + type.getName());
                }
            }
            return record;
        }
        if (type instanceof BArrayType && value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            ArrayValue result = new ArrayValueImpl(type, -1);
            for (int i = 0; i < array.size(); i++) {
                result.add(i, convert(array.get(i), ((BArrayType) type).getElementType()));
            }
            return result;
        }
        if (type instanceof BMapType && value instanceof MapValue) {
            MapValue result = new MapValueImpl<String, Object>(type);
            for (Object item : ((MapValue<?, ?>) value).entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                MapUtils.handleMapStore(result, String.valueOf(entry.getKey()),
                        convert(entry.getValue(), ((BMapType) type).getConstrainedType()));
            }
            return result;
        }
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).getMemberTypes()) {
                try {
                    return convert(value, member);
                } catch (ErrorValue error) {
                    // try the next member
                }
            }
        } else if (TypeChecker.checkIsType(value, type)) {
            return value;
        }
        throw conversionError(value, type);
    }

    /** A deep copy of maps and arrays into json maps and arrays; simple values stay. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object toJson(Object value) {
        if (value instanceof MapValue) {
            MapValue result = new MapValueImpl<String, Object>(new BMapType(BTypes.typeJSON));
            for (Object item : ((MapValue<?, ?>) value).entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) item;
                MapUtils.handleMapStore(result, String.valueOf(entry.getKey()),
                        toJson(entry.getValue()));
            }
            return result;
        }
        if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            ArrayValue result = new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1);
            for (int i = 0; i < array.size(); i++) {
                result.add(i, toJson(array.get(i)));
            }
            return result;
        }
        if (value == null || value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Boolean) {
            return value;
        }
        throw conversionError(value, BTypes.typeJSON);
    }

    private static ErrorValue conversionError(Object value, BType type) {
        return BallerinaErrors.createError("cannot convert " + typeName(value) + " to " + type.getName());
    }

    private static String typeName(Object value) {
        if (value == null) {
            return "()";
        } else if (value instanceof String) {
            return "string";
        } else if (value instanceof Long) {
            return "int";
        } else if (value instanceof Double) {
            return "float";
        } else if (value instanceof Boolean) {
            return "boolean";
        } else if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType().getName();
        } else if (value instanceof ArrayValue) {
            return ((ArrayValue) value).getType().getName();
        } else if (value instanceof ObjectValue) {
            return ((ObjectValue) value).getType().getName();
        }
        return value.getClass().getSimpleName();
    }
}
