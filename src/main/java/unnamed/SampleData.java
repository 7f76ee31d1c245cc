/*
 * Immutable value holding a sample's MIME type, payload bytes, and start time and duration in
 * microseconds.
 */
package unnamed;

public final class SampleData {
   public final byte[] data;
   public final long durationUs;
   public final String mimeType;
   public final long startUs;

   public SampleData(String mimeType, byte[] data, long startUs, long durationUs) {
      this.mimeType = mimeType;
      this.data = data;
      this.startUs = startUs;
      this.durationUs = durationUs;
   }

   public final byte[] getData() {
      // Returns the stored array itself, so changes made by the caller show in this object.
      return this.data;
   }

   public final long getDurationUs() {
      return this.durationUs;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final long getStartUs() {
      return this.startUs;
   }
}
