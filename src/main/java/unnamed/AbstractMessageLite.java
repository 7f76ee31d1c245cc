/*
 * Serializes a message into an exactly sized byte array, either bare or wrapped as a ByteString2,
 * and checks bulk additions of elements to repeated-field lists. getSerializedSize fixes the
 * buffer length and writeTo fills it through a CodedOutput, so both serializers need these two
 * methods to agree on the byte count. addAllChecked is static and shares no state with the
 * instance methods.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends MessageLiteBuilder<MessageType, BuilderType>> implements Message2 {
    protected int memoizedSize;

    public AbstractMessageLite() {
        memoizedSize = 0;
    }

    public void setRecursionLimit(int limit) {
        throw null;
    }

    /**
     * Sizes the array from getSerializedSize, has writeTo fill it and then calls checkNoSpaceLeft
     * before wrapping it. An IOException from that sequence becomes an unchecked RuntimeException
     * that names the concrete class.
     */
    @Override // unnamed.Message2
    public final ByteString2 toByteString() {
        try {
            int serializedSize = getSerializedSize();
            ByteString2 byteString2 = ByteString2.EMPTY;
            byte[] bArr = new byte[serializedSize];
            CodedOutput codedOutput = CodedOutput.newInstance(bArr);
            writeTo(codedOutput);
            codedOutput.checkNoSpaceLeft();
            return new WrappedByteString(bArr);
        } catch (IOException exception) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a ByteString threw an IOException (should never happen).", exception);
        }
    }

    public int getCachedSize() {
        throw null;
    }

    /**
     * Follows the same steps as toByteString but returns the filled array itself instead of
     * wrapping it.
     */
    public final byte[] toByteArray() {
        try {
            byte[] bArr = new byte[getSerializedSize()];
            CodedOutput codedOutput = CodedOutput.newInstance(bArr);
            writeTo(codedOutput);
            codedOutput.checkNoSpaceLeft();
            return bArr;
        } catch (IOException exception) {
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", exception);
        }
    }

    /**
     * Appends every element of iterable to list and rejects null elements. A LazyStringList source
     * requires that list also be a LazyStringList, because of the cast below. A ProtobufList
     * source is added in one addAll call with no per-element check. Any other source is copied one
     * element at a time.
     */
    public static void addAllChecked(Iterable iterable, List list) {
        int size;
        int i;
        ByteUtils.requireNonNull(iterable);
        if (iterable instanceof LazyStringList) {
            List underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) list;
            int size2 = list.size();
            Iterator it = underlyingElements.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // On a null element, everything this call has added is removed from the end back
                // to the starting size, and then the exception is thrown. For example, with 2
                // elements already present and input [a, null], a is added (size 3), the message
                // reports index 1, index 2 is removed, and the loop stops at 1.
                if (next == null) {
                    String str = "Element at index " + (lazyStringList.size() - size2) + " is null.";
                    size = lazyStringList.size();
                    while (true) {
                        size--;
                        if (size >= size2) {
                            lazyStringList.remove(size);
                        } else {
                            throw new NullPointerException(str);
                        }
                    }
                } else if (next instanceof ByteString2) {
                    // A ByteString2 element goes in through addByteString, and every other
                    // non-null element is cast to String.
                    lazyStringList.addByteString((ByteString2) next);
                } else {
                    lazyStringList.add((String) next);
                }
            }
        } else if (iterable instanceof ProtobufList) {
            list.addAll((Collection) iterable);
        } else {
            // A Collection source is counted ahead of time, so an ArrayList target can grow once
            // instead of several times.
            if ((list instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) iterable).size());
            }
            int size3 = list.size();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                // Uses the same rollback as the LazyStringList path: elements added by this call
                // are removed, then the NullPointerException gives the failing index relative to
                // the starting size.
                if (next2 == null) {
                    String str2 = "Element at index " + (list.size() - size3) + " is null.";
                    i = list.size();
                    while (true) {
                        i--;
                        if (i >= size3) {
                            list.remove(i);
                        } else {
                            throw new NullPointerException(str2);
                        }
                    }
                } else {
                    list.add(next2);
                }
            }
        }
    }
}
