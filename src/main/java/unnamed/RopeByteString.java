/*
 * Represents a byte sequence as a binary tree node that joins a left and a right sequence. Reads
 * descend by comparing the index with leftLength. concatenate copies short results into a flat
 * array; otherwise it builds a node when the total length is enough for the new depth in the
 * Fibonacci table, or hands the join to RopeBalancer. Equality, UTF-8 checks and CodedInput
 * creation walk the pieces from PieceIterator in order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RopeByteString extends ImmutableByteSequence {
    /**
     * Entry d is the least total length a tree of depth d needs to count as balanced; for example,
     * depth 5 needs 8 bytes.
     */
    public static final int[] FIBONACCI = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, Integer.MAX_VALUE};
    public final ImmutableByteSequence left;
    public final int leftLength;
    public final ImmutableByteSequence right;
    public final int totalLength;
    /**
     * Holds one more than the deeper child's depth.
     */
    public final int depth;

    /**
     * Depths past the table map to Integer.MAX_VALUE, a length no sequence can exceed.
     */
    public static int minLengthForDepth(int i) {
        int[] iArr = FIBONACCI;
        if (i < iArr.length) {
            return iArr[i];
        }
        return Integer.MAX_VALUE;
    }

    public RopeByteString(ImmutableByteSequence immutableByteSequence, ImmutableByteSequence immutableByteSequence2, byte[] bArr) {
        this(immutableByteSequence, immutableByteSequence2);
    }

    public RopeByteString(ImmutableByteSequence immutableByteSequence, ImmutableByteSequence immutableByteSequence2) {
        this.left = immutableByteSequence;
        this.right = immutableByteSequence2;
        int size = immutableByteSequence.size();
        this.leftLength = size;
        this.totalLength = size + immutableByteSequence2.size();
        this.depth = Math.max(immutableByteSequence.getTreeDepth(), immutableByteSequence2.getTreeDepth()) + 1;
    }

    public static ImmutableByteSequence concatenate(ImmutableByteSequence listIterator, ImmutableByteSequence startTimer) {
        // An empty side returns the other sequence itself, so no node with an empty child is ever
        // built here.
        if (startTimer.size() == 0) {
            return listIterator;
        }
        if (listIterator.size() == 0) {
            return startTimer;
        }
        int size = listIterator.size() + startTimer.size();
        // For example, joining 100 and 20 bytes gives 120, which is under 128, so both are copied
        // into one flat 120-byte array.
        if (size < 128) {
            return concatenateBytes(listIterator, startTimer);
        }
        if (listIterator instanceof RopeByteString) {
            RopeByteString rope = (RopeByteString) listIterator;
            ImmutableByteSequence immutableByteSequence = rope.right;
            // For example, appending 30 bytes to a rope whose right child has 50 gives 80, so
            // those two are flattened and the left subtree is kept as it is.
            if (immutableByteSequence.size() + startTimer.size() < 128) {
                return new RopeByteString(rope.left, concatenateBytes(immutableByteSequence, startTimer));
            } else if (rope.left.getTreeDepth() > immutableByteSequence.getTreeDepth() && rope.depth > startTimer.getTreeDepth()) {
                return new RopeByteString(rope.left, new RopeByteString(immutableByteSequence, startTimer));
            }
        }
        // For example, with children of depth 10 the node would have depth 11, which needs 89
        // bytes; since any total reaching this point is at least 128, a node is built directly.
        if (size >= minLengthForDepth(Math.max(listIterator.getTreeDepth(), startTimer.getTreeDepth()) + 1)) {
            return new RopeByteString(listIterator, startTimer);
        }
        return RopeBalancer.balance(listIterator, startTimer, new ArrayDeque());
    }

    /**
     * Copies the first sequence to the start of the new array and the second right after it.
     */
    public static ImmutableByteSequence concatenateBytes(ImmutableByteSequence immutableByteSequence, ImmutableByteSequence immutableByteSequence2) {
        int size = immutableByteSequence.size();
        int size5 = immutableByteSequence2.size();
        byte[] bArr = new byte[(size + size5)];
        immutableByteSequence.copyTo(bArr, 0, 0, size);
        immutableByteSequence2.copyTo(bArr, 0, size, size5);
        return ImmutableByteSequence.wrap(bArr);
    }

    @Override
    public final byte byteAt(int i) {
        // For example, with leftLength 10, index 12 reads byte 2 of the right child.
        int localExpense = this.leftLength;
        if (i < localExpense) {
            return this.left.byteAt(i);
        }
        return this.right.byteAt(i - localExpense);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final ImmutableByteSequence substring(int i, int i2) {
        // The value from checkRange is used as the substring length: 0 gives EMPTY, and the whole
        // length returns this node unchanged.
        int RecentLocationsBuilder = ImmutableByteSequence.checkRange(i, i2, this.totalLength);
        if (RecentLocationsBuilder == 0) {
            return ImmutableByteSequence.EMPTY;
        }
        if (RecentLocationsBuilder == this.totalLength) {
            return this;
        }
        int localExpense = this.leftLength;
        // For example, with leftLength 10, substring(8, 15) spans both children and becomes a node
        // of left bytes 8 to 10 and right bytes 0 to 5.
        if (i2 <= localExpense) {
            return this.left.substring(i, i2);
        }
        int i3 = i2 - localExpense;
        if (i >= localExpense) {
            return this.right.substring(i - localExpense, i3);
        }
        return new RopeByteString(this.left.substring(i, this.left.size()), this.right.substring(0, i3));
    }

    @Override
    public final void copyBytesTo(byte[] bArr, int i, int i2, int i3) {
        // Splits the same way as substring. For example, with leftLength 10, copying 5 bytes from
        // offset 8 takes 2 from the left and then 3 from the right, placed 2 bytes further into
        // the target.
        int expense = i + i3;
        int localExpense = this.leftLength;
        if (expense <= localExpense) {
            this.left.copyBytesTo(bArr, i, i2, i3);
        } else if (i >= localExpense) {
            this.right.copyBytesTo(bArr, i - localExpense, i2, i3);
        } else {
            int i4 = localExpense - i;
            this.left.copyBytesTo(bArr, i, i2, i4);
            this.right.copyBytesTo(bArr, 0, i2 + i4, i3 - i4);
        }
    }

    @Override
    public final String decodeString(Charset charset) {
        // The whole content is flattened first, so a character whose bytes lie in two pieces still
        // decodes correctly.
        return new String(toByteArray(), charset);
    }

    @Override
    public final void writeTo(ByteOutput byteOutput) throws IOException {
        // The left child is written before the right, which keeps the byte order.
        this.left.writeTo(byteOutput);
        this.right.writeTo(byteOutput);
    }

    @Override
    public final boolean isValidUtf8() {
        // Appending complete UTF-8 sequences to each other keeps the result valid, so when every
        // piece passes on its own the answer is true without copying.
        PieceIterator pieces = new PieceIterator(this, null);
        while (pieces.hasNext()) {
            if (!pieces.next().isValidUtf8()) {
                // A piece may end inside a multi-byte character, so check the whole content.
                return Utf82.isValidUtf8(toByteArray());
            }
        }
        return true;
    }

    /**
     * Walks both piece lists in step. i2 and i3 are offsets into the current pieces and i counts
     * matched bytes. Only reaching totalLength ends the loop with true. For example, with pieces
     * of 5+5 and 3+7 bytes, the rounds compare 3 bytes, then 2, then 5, after which i is 10 and
     * the result is true.
     */
    @Override
    public final boolean equalsBytes(ImmutableByteSequence immutableByteSequence) {
        PieceIterator pieces = new PieceIterator(this, null);
        FixedSizeMatcher next = pieces.next();
        PieceIterator otherPieces = new PieceIterator(immutableByteSequence, null);
        FixedSizeMatcher next2 = otherPieces.next();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int size = next.size() - i2;
            int size2 = next2.size() - i3;
            int min = Math.min(size, size2);
            // matchesAt is called on whichever current piece sits at offset 0, with the other
            // piece's offset passed in.
            if (i2 == 0 ? next.matchesAt(next2, i3, min) : next2.matchesAt(next, i2, min)) {
                i += min;
                int i4 = this.totalLength;
                if (i >= i4) {
                    if (i == i4) {
                        return true;
                    }
                    throw new IllegalStateException();
                }
                // A piece that is used up is replaced by the next one; when both run out in the
                // same round, both advance.
                if (min == size) {
                    next = pieces.next();
                    i2 = 0;
                } else {
                    i2 += min;
                }
                if (min == size2) {
                    next2 = otherPieces.next();
                    i3 = 0;
                } else {
                    i3 += min;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int partialHash(int i, int i2, int i3) {
        // Hashes the range starting at offset i2 with length i3, seeded with i. A range that spans
        // both children hashes its left part first and passes that result as the seed for the
        // right part.
        int i4 = i2 + i3;
        int localExpense = this.leftLength;
        if (i4 <= localExpense) {
            return this.left.partialHash(i, i2, i3);
        }
        if (i2 >= localExpense) {
            return this.right.partialHash(i, i2 - localExpense, i3);
        }
        int i5 = localExpense - i2;
        return this.right.partialHash(this.left.partialHash(i, i2, i5), 0, i3 - i5);
    }

    @Override
    public final CodedInput newCodedInput() {
        // Adds one read-only buffer per piece, in tree order, and reads them as a single stream.
        List arrayList = new ArrayList();
        PieceIterator pieces = new PieceIterator(this, null);
        while (pieces.hasNext()) {
            arrayList.add(pieces.next().asReadOnlyByteBuffer());
        }
        return CodedInput.newInstance(new ByteBufferList(arrayList), 4096);
    }

    @Override
    public final int getTreeDepth() {
        return this.depth;
    }

    @Override
    public final boolean isBalanced() {
        // For example, a node of depth 5 counts as balanced only with at least 8 bytes.
        return this.totalLength >= minLengthForDepth(this.depth);
    }

    @Override
    public final ByteIterator2 newInput() {
        return new FlatByteIterator(this);
    }

    public final ImmutableByteSequence getRight() {
        return this.right;
    }

    public final ImmutableByteSequence getLeft() {
        return this.left;
    }

    @Override
    public final Iterator iterator() {
        return newInput();
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        throw null;
    }
}
