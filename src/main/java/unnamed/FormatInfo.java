/*
 * Holds a name plus width, height, rotation, density and flags, all set once in the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

public final
class FormatInfo {
  public final int width;
  public final int height;
  public final int rotation;
  public final int density;
  public final int flags;
  public final @Nullable String name;

  public FormatInfo(String name, int type, int width, int height, int density, int flags, int rotation, byte[] extra) {
    this.name = name;
    this.width = width;
    this.height = height;
    this.density = density;
    this.flags = flags;
    this.rotation = rotation;
  }
}
