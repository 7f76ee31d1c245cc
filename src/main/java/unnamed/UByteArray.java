/*
 * Read-only Collection of unsigned bytes backed by the byte array in storage. Instance methods
 * delegate to static helpers that take the raw array, so the same logic also works on an unboxed
 * array, and box_impl wraps such an array. The add, addAll, addByte, clear, remove, removeAll and
 * retainAll methods all throw UnsupportedOperationException. set_impl writes straight into a raw
 * array. Iteration goes through UByteArrayIterator, which walks storage by index and converts each
 * byte through UByte helpers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMappedMarker;

@SourceDebugExtension("SMAP\nUByteArray.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,82:1\n1740#2,3:83\n*S KotlinDebug\n*F\n+ 1 UByteArray.kt\nkotlin/UByteArray\n*L\n58#1:83,3\n*E\n")
@ExperimentalMarker3
@SinceKotlin(version = "1.3")
@ExperimentalUnsigned
public final class UByteArray implements Collection, KMappedMarker {
    @NotNull
    public final byte[] storage;

    @ApiMarker
    public UByteArray(byte[] storage) {
        // The array is held as given, not copied, so later writes to it show through this
        // collection.
        this.storage = storage;
    }

    public static final UByteArray box_impl(byte[] storage) {
        return new UByteArray(storage);
    }

    @NotNull
    @ApiMarker
    public static byte[] constructor_impl(@NotNull byte[] storage) {
        // Checks only for null and returns the same array.
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    @ApiMarker
    public static void getStorage$annotations() {
    }

    @Override
    public boolean add(Object e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection uBytes) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addByte(byte b) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a UByteArray, including a raw byte[], is unequal.
        return equalsImpl(this.storage, other);
    }

    @Override
    public boolean containsAll(@NotNull Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAll_impl(this.storage, (Collection<UByte>) elements);
    }

    public int getSize() {
        return sizeOf(this.storage);
    }

    @Override
    public int hashCode() {
        // The hash depends on the array contents, through Arrays.hashCode.
        return hashCodeImpl(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmptyImpl(this.storage);
    }

    @Override
    @NotNull
    public Iterator<UByte> iterator() {
        return iteratorImpl(this.storage);
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        // Size is always the storage length.
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArrayKt.OooO00o(this);
    }

    @Override
    public String toString() {
        return toString_impl(this.storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArrayKt.OooO0O0(this, array);
    }

    public final byte[] getStorage() {
        return this.storage;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or non-UByte argument gives false without reading storage.
        return obj instanceof UByte ? containsByte(((UByte) obj).o00Oo0()) : false;
    }

    public boolean containsByte(byte b) {
        return contains_impl(this.storage, b);
    }

    @NotNull
    public static byte[] constructor_impl(int size) {
        // Allocates a zero-filled array of the given size. A negative size throws
        // NegativeArraySizeException.
        return constructor_impl(new byte[size]);
    }

    public static boolean contains_impl(byte[] arg0, byte p0) {
        return o0Oo0Ooo.o0OO0o00(arg0, p0);
    }

    public static boolean containsAll_impl(byte[] arg0, @NotNull Collection<UByte> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // An empty collection is vacuously contained and returns true.
        if (!collection.isEmpty()) {
            for (Object t : collection) {
                // Stops at the first element that is not a UByte or is absent. For example, [UByte
                // 1, "x"] returns false at "x".
                if (!(t instanceof UByte) || !o0Oo0Ooo.o0OO0o00(arg0, ((UByte) t).o00Oo0())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static final boolean contentEquals(byte[] arg0, byte[] p0) {
        return Intrinsics.areEqual(arg0, p0);
    }

    public static boolean equalsImpl(byte[] arg0, Object obj) {
        if (!(obj instanceof UByteArray)) {
            return false;
        }
        return Intrinsics.areEqual(arg0, ((UByteArray) obj).getStorage());
    }

    public static final byte get_impl(byte[] arg0, int p0) {
        // p0 must lie in 0 until the array length, otherwise the access throws
        // ArrayIndexOutOfBoundsException.
        return UByte.OooOO0o(arg0[p0]);
    }

    public static int sizeOf(byte[] arg0) {
        return arg0.length;
    }

    public static int hashCodeImpl(byte[] arg0) {
        return Arrays.hashCode(arg0);
    }

    public static boolean isEmptyImpl(byte[] arg0) {
        return arg0.length == 0;
    }

    @NotNull
    public static Iterator<UByte> iteratorImpl(byte[] arg0) {
        return new UByteArrayIterator(arg0);
    }

    public static final void set_impl(byte[] arg0, int p0, byte p1) {
        // This mutates the raw array, so the change is visible through every UByteArray wrapping
        // it.
        arg0[p0] = p1;
    }

    public static String toString_impl(byte[] arg0) {
        // Arrays.toString prints signed values. For example, storage {1, -1} gives
        // "UByteArray(storage=[1, -1])".
        return "UByteArray(storage=" + Arrays.toString(arg0) + ')';
    }

    /**
     * Single-pass iterator over a byte array. It keeps a cursor and cannot remove elements.
     */
    public static final class UByteArrayIterator implements Iterator, KMappedMarker {
        /**
         * Position of the next byte to return. It starts at 0 and only grows.
         */
        public int index;
        @NotNull
        public final byte[] storage;

        @Override
        public Object next() {
            // Boxes the byte from nextUByte, so it advances and fails exactly as nextUByte does.
            return UByte.OooO0o(nextUByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        public UByteArrayIterator(@NotNull byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.storage = array;
        }

        @Override
        public boolean hasNext() {
            // For a 2-byte array this is true at index 0 and 1 and false at 2.
            return this.index < UByteArray.sizeOf(this.storage);
        }

        public byte nextUByte() {
            int index = this.index;
            byte[] bArr = this.storage;
            if (index < bArr.length) {
                // The cursor advances only when a byte is available.
                this.index = index + 1;
                return UByte.OooOO0o(bArr[index]);
            }
            // Reading past the end reports the current index as the message, for example "2" for a
            // 2-byte array.
            throw new NoSuchElementException(String.valueOf(this.index));
        }
    }
}
