/*
 * Adapts a ParcelCreator3 into a Parcelable.ClassLoaderCreator, forwarding both createFromParcel
 * overloads and newArray to the wrapped creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Helper for implementing the Parcelable interface. */
@Deprecated
public final class ParcelableHelper {

  /**
   * Creates a {@link Parcelable.Creator} for a specific class that implements {@link
   * ParcelCreator3}.
   */
  @Deprecated
  public static <T> Parcelable.Creator<T> createCreator(ParcelCreator3<T> parcelCreator) {
    return new CreatorAdapter<>(parcelCreator);
  }

  public static class CreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {

    /**
     * The single creator that every call is forwarded to.
     */
    public final ParcelCreator3<T> delegate;

    public CreatorAdapter(ParcelCreator3<T> creator) {
      this.delegate = creator;
    }

    @Override
    public T createFromParcel(Parcel in) {
      // Without a class loader argument, the delegate receives null for the loader.
      return delegate.createFromParcel(in, null);
    }

    @Override
    public T createFromParcel(Parcel in, ClassLoader loader) {
      return delegate.createFromParcel(in, loader);
    }

    @Override
    public T[] newArray(int size) {
      return delegate.newArray(size);
    }
  }
}
