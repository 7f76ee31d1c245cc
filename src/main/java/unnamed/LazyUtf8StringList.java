/*
 * Keeps string elements in one of three raw forms (String, ByteStringValue or byte[]) and converts
 * them to String only when read. Reads through get replace the raw element with its String once
 * the bytes prove to be valid UTF-8, so later reads skip the conversion. Every mutator calls
 * ensureMutable first and bumps modCount. The static EMPTY instance is made immutable at class
 * load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyUtf8StringList extends AbstractStringList implements RandomAccess, StringList {

    public static final LazyUtf8StringList EMPTY;
    public static final StringList UNMODIFIABLE_EMPTY;
    public final List list;

    static {
        // The shared empty list is frozen right after creation, so asUnmodifiable on it returns
        // the list itself.
        LazyUtf8StringList arrayList = new LazyUtf8StringList(10);
        EMPTY = arrayList;
        arrayList.makeImmutable();
        UNMODIFIABLE_EMPTY = EMPTY;
    }

    public LazyUtf8StringList() {
        this(10);
    }

    /**
     * Converts a raw element to String without caching; any element that is neither String nor
     * ByteStringValue must be a byte[], or the cast throws.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj instanceof ByteStringValue
                ? ((ByteStringValue) obj).toString2(Strings.UTF_8)
                : Strings.toUtf8String((byte[]) obj);
    }

    @Override
    public final StringList asUnmodifiable() {
        if (isMutable()) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    /**
     * The element is only replaced when the bytes are valid UTF-8; invalid bytes are decoded again
     * on every read, so the raw data is never lost.
     */
    @Override
    public final String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteStringValue) {
            ByteStringValue byteString = (ByteStringValue) obj;
            String string = byteString.toString2(Strings.UTF_8);
            if (byteString.isValidUtf8()) {
                this.list.set(i, string);
            }
            return string;
        }
        byte[] bytes = (byte[]) obj;
        String string2 = Strings.toUtf8String(bytes);
        if (Strings.isUtf8(bytes)) {
            this.list.set(i, string2);
        }
        return string2;
    }

    @Override
    public final List asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final ListView2 mutableCopyWithCapacity(int capacity) {
        // Asking for less capacity than the current size is rejected; the copy holds the same raw
        // elements, not converted strings.
        if (capacity >= size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(this.list);
            return new LazyUtf8StringList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    public LazyUtf8StringList(int i) {
        this.list = new ArrayList(i);
    }

    public LazyUtf8StringList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // Only String values are accepted here; any other type fails the cast before the list
        // changes.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // Other StringLists contribute their raw elements through their unmodifiable view, so byte
        // forms are copied without being decoded.
        if (collection instanceof StringList) {
            collection = ((StringList) collection).asUnmodifiableList();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final void addByteString(ByteStringValue byteStringValue) {
        ensureMutable();
        this.list.add(byteStringValue);
        modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object obj = this.list.remove(i);
        modCount++;
        // The removed raw element is returned as a String, decoded if needed.
        return asString(obj);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
