/*
 * Lets an object write itself into an android JsonWriter, passing on any IOException.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter sink) throws IOException;
}
