package ballerina.http;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

/**
 * Stand-in for the JSON reading and writing of the module ballerina/http, which no registry
 * serves: json values to text and back, through Gson's streaming reader and writer.
 */
public class JsonPayload {
    /** Writes a json value (maps and records with their fields, arrays, strings, numbers). */
    public static String toJsonString(Object value) {
        StringWriter text = new StringWriter();
        try (JsonWriter writer = new JsonWriter(text)) {
            write(writer, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return text.toString();
    }

    /** Parses text into json values, or gives an error when it is not JSON. */
    public static Object parse(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setStrictness(Strictness.STRICT);
            Object value = read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IOException("more text after the JSON value");
            }
            return value;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            return BallerinaErrors.createError("failed to parse JSON: " + e.getMessage());
        }
    }

    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof MapValue) {
            writer.beginObject();
            for (Object entry : ((MapValue<?, ?>) value).entrySet()) {
                writer.name(String.valueOf(((Map.Entry<?, ?>) entry).getKey()));
                write(writer, ((Map.Entry<?, ?>) entry).getValue());
            }
            writer.endObject();
        } else if (value instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) value;
            writer.beginArray();
            for (int i = 0; i < array.size(); i++) {
                write(writer, array.get(i));
            }
            writer.endArray();
        } else if (value instanceof Long) {
            writer.value((long) (Long) value);
        } else if (value instanceof Double) {
            writer.value((double) (Double) value);
        } else if (value instanceof Boolean) {
            writer.value((boolean) (Boolean) value);
        } else {
            // Any other value, decimal among them, is written here as a JSON string, whereas
            // Ballerina's own JSON serialisation writes a decimal as a number.
            writer.value(String.valueOf(value));
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                MapValue map = new MapValueImpl<String, Object>(new BMapType(BTypes.typeJSON));
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    MapUtils.handleMapStore(map, key, read(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                ArrayValue array = new ArrayValueImpl(new BArrayType(BTypes.typeJSON, -1), -1);
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(array.size(), read(reader));
                }
                reader.endArray();
                return array;
            case STRING:
                return reader.nextString();
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                throw new IOException("unexpected " + reader.peek() + " at " + reader.getPath());
        }
    }
}
