/*
 * Stores booleans in a Parcel as the int 1 or 0; reading treats any nonzero int as true.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelUtils {
  public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

  public static void writeBoolean(Parcel out, boolean val) {
    out.writeInt(val ? 1 : 0);
  }

  public static boolean readBoolean(Parcel in) {
    return in.readInt() != 0;
  }
}
