/*
 * Base type for JSON values. The typed getters check the runtime subclass and throw
 * IllegalStateException on a mismatch, and toString serialises the element through a lenient
 * JsonWriter2 into a string.
 */
package unnamed;

import java.io.IOException;

public class JsonElement {
    @Deprecated
    public JsonElement() {
    }

    /**
     * Unless a subclass overrides it, this throws UnsupportedOperationException whose message is
     * the simple name of the runtime class.
     */
    public String asString() {
        // getClass获取对象实际类型
        Class clazz = getClass();
        throw new UnsupportedOperationException(clazz.getSimpleName());
    }

    public final JsonObject getAsJsonObject() {
        if (this instanceof JsonObject) {
            return (JsonObject) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + ((Object) this));
    }

    public final ArrayValue getAsJsonArray() {
        if (this instanceof ArrayValue) {
            return (ArrayValue) this;
        }
        throw new IllegalStateException("Not a JSON Array: " + ((Object) this));
    }

    public final JsonPrimitive getAsJsonPrimitive() {
        if (this instanceof JsonPrimitive) {
            return (JsonPrimitive) this;
        }
        throw new IllegalStateException("Not a JSON Primitive: " + ((Object) this));
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            JsonWriter2 jsonWriter = new JsonWriter2(WriterAdapter.wrap(builder));
            jsonWriter.setStrictness(StrictnessMode.LENIENT);
            // 将JsonElement转换成jsonString
            JsonSerializer.INSTANCE.write(jsonWriter, this);
            return builder.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
