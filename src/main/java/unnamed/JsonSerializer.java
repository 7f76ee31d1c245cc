/*
 * Writes a JsonElement tree to a JsonWriter2 by recursing through arrays and objects, so nesting
 * depth sets recursion depth. Null elements and EmptyMarker7 values both become a JSON null.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class JsonSerializer extends JsonSerializationContext {
    public static final JsonSerializer INSTANCE = new JsonSerializer();

    public final void write(JsonWriter2 writer, JsonElement value) throws IOException {
        if (value != null && !(value instanceof EmptyMarker7)) {
            if (value instanceof JsonPrimitive) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                // Number is tested before boolean; any other primitive is written in its string
                // form.
                if (primitive.isNumber()) {
                    writer.writeNumber(primitive.getAsNumber());
                } else if (primitive.isBoolean()) {
                    writer.writeBoolean(primitive.getAsBoolean());
                } else {
                    writer.writeString(primitive.getAsString());
                }
            } else if (value instanceof ArrayValue) {
                writer.beginArray();

                // Elements are written in array order, each through this same method.
                for (JsonElement element : value.getAsJsonArray()) {
                    this.write(writer, element);
                }

                writer.endArray();
            } else {
                // Any element that is not null, the marker, a primitive, an array or an object is
                // rejected.
                if (!(value instanceof JsonObject)) {
                    throw new IllegalArgumentException("Couldn't write " + value.getClass());
                }

                writer.beginObject();

                // Each entry writes its name first, then its value, in the iteration order of the
                // child entry set.
                for (Map.Entry<String, JsonElement> entry : (java.util.Set<Map.Entry<String, JsonElement>>) value.getAsJsonObject().getChildEntries()) {
                    writer.name((String)entry.getKey());
                    this.write(writer, entry.getValue());
                }

                writer.endObject();
            }
        } else {
            writer.nullValue();
        }

    }
}
