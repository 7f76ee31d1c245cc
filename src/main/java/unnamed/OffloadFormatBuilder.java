/*
 * Fluent builder for OffloadFormat. Setters record a supported flag, gapless and spatial offload
 * flags and a channel count, each returning this. build checks that the flags agree before passing
 * the builder itself to the OffloadFormat constructor.
 */
package unnamed;

public final class OffloadFormatBuilder {
   public int channelCount;
   public boolean formatSupported;
   public boolean gaplessOffload;
   public boolean spatialOffload;

   public OffloadFormatBuilder() {
      // Channel count stays 0 until setChannelCount is called.
      this.channelCount = 0;
   }

   public final int getChannelCount() {
      return this.channelCount;
   }

   public final OffloadFormatBuilder setFormatSupported(boolean supported) {
      this.formatSupported = supported;
      return this;
   }

   public final OffloadFormatBuilder setGaplessOffload(boolean gapless) {
      this.gaplessOffload = gapless;
      return this;
   }

   public final OffloadFormatBuilder setSpatialOffload(boolean spatial) {
      this.spatialOffload = spatial;
      return this;
   }

   public final OffloadFormatBuilder setChannelCount(int count) {
      this.channelCount = count;
      return this;
   }

   public final boolean isFormatSupported() {
      return this.formatSupported;
   }

   public final OffloadFormat build() {
      // The secondary flags require the primary. For example, setGaplessOffload(true) with
      // formatSupported left false throws IllegalStateException, while all three flags false
      // builds normally.
      if (!this.formatSupported && (this.gaplessOffload || this.spatialOffload)) {
         throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
      } else {
         return new OffloadFormat(this, null);
      }
   }

   public final boolean isGaplessOffload() {
      return this.gaplessOffload;
   }

   public final boolean isSpatialOffload() {
      return this.spatialOffload;
   }
}
