/*
 * Typed write helpers for an Android Bundle. They are static functions that take the Bundle as
 * their first argument, plus a thin wrapper class whose equals, hashCode and toString delegate to
 * them. Wrapper equality, hash and string form are all derived from the wrapped Bundle, so two
 * wrappers compare through Objects.equals on their Bundles. List-valued writes first convert the
 * List with ListConversions.toArrayList, because the Bundle list setters take an ArrayList.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A wrapper around a [Bundle] with typed write operations.
 */
@ExperimentalMarker3
public final class SavedStateWriter {
    /**
     * The wrapped Bundle. It is final, so it is never replaced after construction, and the
     * wrapper's equals, hashCode, toString and getSource all read it.
     */
    @GrinRequired
    public final Bundle source;

    /**
     * Stores the Bundle as given, with no copy made here. Writes made through the static helpers
     * on that same Bundle are therefore visible through getSource.
     */
    @ApiMarker
    public SavedStateWriter(Bundle source) {
        this.source = source;
    }

    /**
     * Every put helper writes straight into the Bundle and replaces any earlier value under the
     * same key, whatever that value's type.
     */
    public static final void putBoolean(Bundle bundle, @GrinRequired String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    /**
     * Equivalent to the constructor. Each call makes a new wrapper, so two wraps of one Bundle are
     * distinct objects that still compare equal.
     */
    public static final SavedStateWriter wrap(Bundle bundle) {
        return new SavedStateWriter(bundle);
    }

    /**
     * Removes every entry from the Bundle in place.
     */
    public static final void clear(Bundle bundle) {
        bundle.clear();
    }

    /**
     * Returns its argument unchanged; it performs no check and no copy.
     */
    @GrinRequired
    @ApiMarker
    public static Bundle checkSource(@GrinRequired Bundle source) {
        return source;
    }

    /**
     * Returns false for null or any object that is not a wrapper before comparing anything. The
     * Bundle comparison uses Objects.equals, so two wrappers with null sources are equal.
     */
    public static boolean isEqual(Bundle bundle, Object other) {
        if (!(other instanceof SavedStateWriter)) {
            return false;
        }
        if (!Objects.equals(bundle, ((SavedStateWriter) other).getSource())) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to Bundle.hashCode. A null Bundle throws NullPointerException here, while isEqual
     * accepts null.
     */
    public static int hashCodeOf(Bundle bundle) {
        return bundle.hashCode();
    }

    /**
     * Null-safe comparison of two Bundles; it returns true when both are null.
     */
    public static final boolean areEqual(Bundle bundle, Bundle other) {
        return Objects.equals(bundle, other);
    }

    /**
     * Copies every entry of from into bundle and overwrites any key the two share.
     */
    public static final void putAll(Bundle bundle, @GrinRequired Bundle from) {
        bundle.putAll(from);
    }

    public static final void putBinder(Bundle bundle, @GrinRequired String key, @GrinRequired IBinder value) {
        bundle.putBinder(key, value);
    }

    public static final void putBooleanArray(Bundle bundle, @GrinRequired String key, @GrinRequired boolean[] value) {
        bundle.putBooleanArray(key, value);
    }

    public static final void putChar(Bundle bundle, @GrinRequired String key, char value) {
        bundle.putChar(key, value);
    }

    public static final void putCharArray(Bundle bundle, @GrinRequired String key, @GrinRequired char[] value) {
        bundle.putCharArray(key, value);
    }

    public static final void putCharSequenceArray(Bundle bundle, @GrinRequired String key, @GrinRequired CharSequence[] value) {
        bundle.putCharSequenceArray(key, value);
    }

    public static final void putCharSequence(Bundle bundle, @GrinRequired String key, @GrinRequired CharSequence value) {
        bundle.putCharSequence(key, value);
    }

    public static final void putCharSequenceList(Bundle bundle, @GrinRequired String key, @GrinRequired List<? extends CharSequence> value) {
        // The List is converted with ListConversions.toArrayList before storing, because Bundle
        // keeps such lists as ArrayList. The other list writers below do the same.
        bundle.putCharSequenceArrayList(key, ListConversions.toArrayList(value));
    }

    public static final void putDouble(Bundle bundle, @GrinRequired String key, double value) {
        bundle.putDouble(key, value);
    }

    public static final void putFloat(Bundle bundle, @GrinRequired String key, float value) {
        bundle.putFloat(key, value);
    }

    public static final void putDoubleArray(Bundle bundle, @GrinRequired String key, @GrinRequired double[] value) {
        bundle.putDoubleArray(key, value);
    }

    public static final void putFloatArray(Bundle bundle, @GrinRequired String key, @GrinRequired float[] value) {
        bundle.putFloatArray(key, value);
    }

    public static final void putLong(Bundle bundle, @GrinRequired String key, long value) {
        bundle.putLong(key, value);
    }

    public static final void putIntArray(Bundle bundle, @GrinRequired String key, @GrinRequired int[] value) {
        bundle.putIntArray(key, value);
    }

    public static final void putInt(Bundle bundle, @GrinRequired String key, int value) {
        bundle.putInt(key, value);
    }

    public static final void putIntegerList(Bundle bundle, @GrinRequired String key, @GrinRequired List<Integer> value) {
        bundle.putIntegerArrayList(key, ListConversions.toArrayList(value));
    }

    public static final <T extends Serializable> void putSerializable(Bundle bundle, @GrinRequired String key, @GrinRequired T value) {
        bundle.putSerializable(key, value);
    }

    /**
     * Stores an explicit null String, so the key stays present with a null value instead of being
     * absent. Compare remove, which drops the key.
     */
    public static final void putNullString(Bundle bundle, @GrinRequired String key) {
        bundle.putString(key, null);
    }

    public static final void putLongArray(Bundle bundle, @GrinRequired String key, @GrinRequired long[] value) {
        bundle.putLongArray(key, value);
    }

    public static final <T extends Parcelable> void putParcelable(Bundle bundle, @GrinRequired String key, @GrinRequired T value) {
        bundle.putParcelable(key, value);
    }

    public static final <T extends Parcelable> void putParcelableList(Bundle bundle, @GrinRequired String key, @GrinRequired List<? extends T> value) {
        bundle.putParcelableArrayList(key, ListConversions.toArrayList(value));
    }

    public static final <T extends Parcelable> void putParcelableArray(Bundle bundle, @GrinRequired String key, @GrinRequired T[] value) {
        bundle.putParcelableArray(key, value);
    }

    public static final void putBundle(Bundle bundle, @GrinRequired String key, @GrinRequired Bundle value) {
        bundle.putBundle(key, value);
    }

    public static final void putBundleArray(Bundle bundle, @GrinRequired String key, @GrinRequired Bundle[] value) {
        // The Bundle array is stored through the Parcelable array writer, since Bundle implements
        // Parcelable. The cast only widens the static type.
        putParcelableArray(bundle, key, (Parcelable[]) value);
    }

    public static final <T extends Parcelable> void putSparseParcelableArray(Bundle bundle, @GrinRequired String key, @GrinRequired SparseArray<T> value) {
        bundle.putSparseParcelableArray(key, value);
    }

    public static final void putBundleList(Bundle bundle, @GrinRequired String key, @GrinRequired List<Bundle> value) {
        // Likewise stores a Bundle list as a Parcelable list, which goes through the same
        // ArrayList conversion.
        putParcelableList(bundle, key, value);
    }

    public static final void putSize(Bundle bundle, @GrinRequired String key, @GrinRequired Size value) {
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, @GrinRequired String key, @GrinRequired SizeF value) {
        bundle.putSizeF(key, value);
    }

    public static final void putString(Bundle bundle, @GrinRequired String key, @GrinRequired String value) {
        bundle.putString(key, value);
    }

    public static final void putStringArray(Bundle bundle, @GrinRequired String key, @GrinRequired String[] value) {
        bundle.putStringArray(key, value);
    }

    public static final void remove(Bundle bundle, @GrinRequired String key) {
        // Deletes the key entirely, unlike putNullString, which keeps it mapped to null.
        bundle.remove(key);
    }

    public static final void putStringList(Bundle bundle, @GrinRequired String key, @GrinRequired List<String> value) {
        bundle.putStringArrayList(key, ListConversions.toArrayList(value));
    }

    public static String toStringOf(Bundle bundle) {
        // Uses the Bundle's own toString inside the SavedStateWriter(source=...) text; a null
        // Bundle prints as null.
        return "SavedStateWriter(source=" + bundle + ")";
    }

    public final Bundle getSource() {
        return source;
    }

    /**
     * equals, hashCode and toString each pass the source to the static helpers above, so the
     * instance and static forms always agree.
     */
    @Override
    public boolean equals(Object other) {
        return isEqual(source, other);
    }

    @Override
    public int hashCode() {
        return hashCodeOf(source);
    }

    @Override
    public String toString() {
        return toStringOf(source);
    }
}
