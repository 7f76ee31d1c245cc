/*
 * Wraps VersionedParcelable objects so they can travel in a Bundle or a byte stream. Bundle
 * storage nests a second Bundle under the caller's key, and that inner Bundle holds either one
 * ParcelImpl or a list of them under the fixed key BUNDLE_KEY. Readers open that inner Bundle, set
 * this class's class loader on it, and unwrap each ParcelImpl through fromParcelable. Stream
 * storage goes through VersionedParcelStream instead, so output from writeToStream is read back
 * with readFromStream.
 */
package unnamed;

import androidx.versionedparcelable.VersionedParcelable;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Utility class for storing parcelables into bundles and streams.
 */
public class ParcelBundler {
    /** @hide */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T readFromStream(InputStream inputStream) {
        return new VersionedParcelStream(inputStream, null).readVersioned();
    }

    /** @hide */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable p) {
        // Only ParcelImpl wrappers, as made by toParcelable, carry a VersionedParcelable; anything
        // else, including null, is rejected with IllegalArgumentException.
        if (!(p instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        ParcelImpl impl = (ParcelImpl) p;

        T obj = (T) impl.getVersionedParcel();
        return obj;
    }

    /**
     * Inner-bundle key shared by the put and read methods, so bundles written with one value
     * cannot be read with another.
     */
    public static final String BUNDLE_KEY = "a";

    public static @Nullable <T extends VersionedParcelable> T readFromBundle(
            @NonNull Bundle bundle, @NonNull String key) {
        try {
            // We don't know this bundle. May be we don't know even the object. Return null
            final Bundle parcel = bundle.getParcelable(key);
            if (parcel == null) return null;
            // The class loader is set before the inner ParcelImpl is read, so it can be
            // unmarshalled with this library's classes.
            parcel.setClassLoader(ParcelBundler.class.getClassLoader());

            final Parcelable repack = parcel.getParcelable(BUNDLE_KEY);
            // A missing or foreign entry makes fromParcelable throw IllegalArgumentException,
            // which the catch below turns into a null result.
            T v = fromParcelable(repack);
            return v;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static @Nullable <T extends VersionedParcelable> List<T> readListFromBundle(
            Bundle bundle, String key) {
        final List<T> list = new ArrayList<>();
        try {
            final Bundle parcel = bundle.getParcelable(key);
            // A missing key or a missing inner list ends in a RuntimeException that is caught
            // below, so the caller gets null rather than an empty list; an empty list comes back
            // only when the stored list is empty.
            parcel.setClassLoader(ParcelBundler.class.getClassLoader());

            final List<Parcelable> repacks = parcel.getParcelableArrayList(BUNDLE_KEY);
            for (Parcelable repack : repacks) {
                list.add(ParcelBundler.fromParcelable(repack));
            }

        } catch (RuntimeException e) {
            return null;
        }
        return list;
    }

    public static void putListInBundle(
            @NonNull Bundle bundle, @NonNull String key, @NonNull List<? extends VersionedParcelable> list) {
        final Bundle bundleList = new Bundle();

        ArrayList<Parcelable> l = new ArrayList<>();
        for (VersionedParcelable p : list) {
            l.add(ParcelBundler.toParcelable(p));
        }
        bundleList.putParcelableArrayList(BUNDLE_KEY, l);
        bundle.putParcelable(key, bundleList);
    }

    public static void putInBundle(@NonNull Bundle bundle, @NonNull String key,
                                   @Nullable VersionedParcelable value) {
        // A null value writes nothing and leaves any earlier entry under key in place.
        if (value == null) return;
        final Bundle bundleItem = new Bundle();
        bundleItem.putParcelable(BUNDLE_KEY, ParcelBundler.toParcelable(value));
        bundle.putParcelable(key, bundleItem);
    }

    /** @hide */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(VersionedParcelable vp, OutputStream outputStream) {
        VersionedParcelStream stream = new VersionedParcelStream(null, outputStream);
        stream.writeVersioned(vp);
        stream.flush();
    }

    /** @hide */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable vp) {
        return new ParcelImpl(vp);
    }
}
