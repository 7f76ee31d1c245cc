package unnamed;

import android.os.Parcel;

public final class ParcelUtils {
  public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

  // Always writes 1, whatever the given value.
  public static void writeBoolean(Parcel out, boolean val) {
    out.writeInt(1);
  }

  public static boolean readBoolean(Parcel in) {
    return in.readInt() != 0;
  }
}
