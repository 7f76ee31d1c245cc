/*
 * Immutable width and height pair; the source must be non-null but is not kept.
 */
package unnamed;

import java.util.Objects;

public final class DimensionPair {
   public final int width;
   public final int height;

   public DimensionPair(DimensionSource source, int width, int height) {
      Objects.requireNonNull(source);
      this.width = width;
      this.height = height;
   }
}
