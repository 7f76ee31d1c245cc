/*
 * Writes a "params" member whose object holds "error_description" when a description is set. A
 * null description yields an empty params object instead of a null value.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public final class ErrorParamsWriter implements JsonWritable {
   public final String errorDescription;

   public ErrorParamsWriter(String errorDescription) {
      this.errorDescription = errorDescription;
   }

   /**
    * The caller must already be inside an open JSON object, since JsonWriter accepts name only
    * there.
    */
   @Override
   public final void writeTo(JsonWriter writer) throws IOException {
      int flags = ParamConstants.FLAGS;
      JsonWriter paramsWriter = writer.name("params");
      paramsWriter.beginObject();
      String description = this.errorDescription;
      if (description != null) {
         JsonWriter valueWriter = paramsWriter.name("error_description");
         valueWriter.value(description);
      }

      paramsWriter.endObject();
   }
}
