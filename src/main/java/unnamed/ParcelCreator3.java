package unnamed;

import android.os.Parcel;

/** Interface for creating instances of a class from Parcel objects. */
@Deprecated
public interface ParcelCreator3<T> {

  /**
   * Recreate a class instance from the data stored in a Parcel.
   *
   * @param in The Parcel containing the class data.
   * @return A new instance of the class.
   */
  T createFromParcel(Parcel in, ClassLoader loader);

  /**
   * Returns an array of the same type.
   *
   * @param size The length of the array.
   */
  T[] newArray(int size);
}
