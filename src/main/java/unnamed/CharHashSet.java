/*
 * Stores a fixed set of chars in an open-addressing table with linear probing, built once by
 * fromBitSet and then only read by matches and setBits. The table length is a power of two at
 * least twice the member count, so a mask reduces each hash and an empty slot is always left. Char
 * 0 also marks an empty slot, so it cannot be kept in the table and is tracked by a separate flag.
 */
package unnamed;

import java.util.BitSet;

@CanIgnoreReturn
@Explicit
public final class CharHashSet extends CharMatcher2.DescribedMatcher {
    public static final int C1 = -862048943;
    public static final int MAX_TABLE_SIZE = 1023;
    public static final int C2 = 461845907;
    public static final double LOAD_FACTOR = 0.5d;
    /**
     * Prefilter with bit (c mod 64) set for each member, because long shifts use only the low six
     * bits of the count; a clear bit proves the char is absent.
     */
    public final long asciiMask;
    public final boolean containsNull;
    public final char[] table;

    public CharHashSet(char[] table, long tableAscii, boolean containsZero, String description) {
        super(description);
        this.table = table;
        this.asciiMask = tableAscii;
        this.containsNull = containsZero;
    }

    @Memoized
    public static int tableSizeFor(int size) {
        if (size == 1) {
            return 2;
        }
        // Example: size 5 gives highestOneBit(4) << 1 = 8, and since 8 * 0.5 < 5 the loop doubles
        // it to 16.
        int result = Integer.highestOneBit(size - 1) << 1;
        while (result * LOAD_FACTOR < size) {
            result <<= 1;
        }
        return result;
    }

    public static CharMatcher2 fromBitSet(BitSet chars, String description) {
        int size = chars.cardinality();
        boolean containsZero = chars.get(0);
        int tableSize = tableSizeFor(size);
        char[] table = new char[tableSize];
        int mask = tableSize - 1;
        long tableAscii = 0;
        for (int c = chars.nextSetBit(0); c != -1; c = chars.nextSetBit(c + 1)) {
            tableAscii |= 1L << c;
            int index = hash(c) & mask;
            while (true) {
                // Ends because the load factor always leaves an empty slot.
                if (table[index] == 0) {
                    break;
                }
                index = (index + 1) & mask;
            }
            table[index] = (char) c;
        }
        return new CharHashSet(table, tableAscii, containsZero, description);
    }

    public static int hash(int c) {
        // Multiply, rotate and multiply again so the low bits kept by the mask depend on every bit
        // of c.
        return Integer.rotateLeft(c * C1, 15) * C2;
    }

    public final boolean hasAsciiBit(int c) {
        long mask = this.asciiMask;
        return 1 == ((mask >> c) & 1);
    }

    @Override
    public boolean matches(char c) {
        if (c == 0) {
            return this.containsNull;
        }
        // Example: 'A' (65) and 1 share bit 1, so a set bit only means the table must be probed.
        if (!hasAsciiBit(c)) {
            return false;
        }
        int mask = this.table.length - 1;
        int startingIndex = hash(c) & mask;
        int index = startingIndex;
        do {
            char entry = this.table[index];
            if (entry == 0) {
                return false;
            }
            if (entry == c) {
                return true;
            }
            index = (index + 1) & mask;
        } while (index != startingIndex);
        return false;
    }

    @Override
    public void setBits(BitSet table) {
        if (this.containsNull) {
            table.set(0);
        }
        for (char entry : this.table) {
            if (entry != 0) {
                table.set(entry);
            }
        }
    }
}
