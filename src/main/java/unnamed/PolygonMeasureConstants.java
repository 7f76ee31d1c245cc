/*
 * Holds the constant name "PolygonMeasure" and a static getter that returns it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PolygonMeasureConstants {
   @NotNull
   public static final String NAME = "PolygonMeasure";

   public static final String getNAME() {
      return NAME;
   }
}
