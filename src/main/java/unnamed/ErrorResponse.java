/*
 * Parses a JSON error object from a JsonReader and keeps only its description string.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class ErrorResponse {
    public String description;

    public ErrorResponse(JsonReader reader) throws IOException {
        // This default means an object without a description field still yields a non-null
        // description.
        String description = "";
        reader.beginObject();
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "code":
                    // The code value is read only to move the reader past it, then discarded.
                    reader.nextInt();
                    break;
                case "description":
                    description = reader.nextString();
                    break;
                default:
                    // Unknown fields are skipped, so extra keys do not break parsing.
                    reader.skipValue();
            }
        }
        reader.endObject();
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
