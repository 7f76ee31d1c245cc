/*
 * Keeps one shared zero-length DataSource2 array, created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrayConstants {
  @NotNull @FieldMarker
  public static final DataSource2<?>[] emptyArray;

  static {
    emptyArray = new DataSource2[0];
  }
}
