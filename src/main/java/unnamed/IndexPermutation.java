/*
 * Defines a walk over the indices 0..size()-1 in some order, where first and last give the ends,
 * next and previous step from a given index, and -1 means there is no such index. insert, without
 * and reset leave the receiver unchanged and return a new permutation. RangePermutation keeps only
 * a size and walks in ascending order. ShuffledPermutation keeps a random order in values plus its
 * inverse, so each step looks up an index's position and reads the neighbouring entry.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public interface IndexPermutation {

    int first();

    int last();

    int size();

    int next(int index);

    int previous(int index);

    IndexPermutation insert(int index, int count);

    IndexPermutation without(int index);

    IndexPermutation reset();

    final class RangePermutation implements IndexPermutation {
        public final int size;

        public RangePermutation(int size) {
            this.size = size;
        }

        @Override // unnamed.IndexPermutation
        public int first() {
            return this.size > 0 ? 0 : -1;
        }

        @Override // unnamed.IndexPermutation
        public int next(int index) {
            if (index + 1 < this.size) {
                return index + 1;
            }
            return -1;
        }

        @Override // unnamed.IndexPermutation
        public int previous(int index) {
            // Depends only on index, not size, so previous(0) is -1 and previous(2) is 1.
            int previousIndex = index - 1;
            if (previousIndex >= 0) {
                return previousIndex;
            }
            return -1;
        }

        @Override // unnamed.IndexPermutation
        public IndexPermutation insert(int index, int count) {
            // index is ignored because an ascending range needs only its new length; insert(1, 2)
            // on size 3 gives size 5, and without likewise just drops one.
            return new RangePermutation(this.size + count);
        }

        @Override // unnamed.IndexPermutation
        public IndexPermutation without(int index) {
            return new RangePermutation(this.size - 1);
        }

        @Override // unnamed.IndexPermutation
        public int last() {
            if (this.size > 0) {
                return this.size - 1;
            }
            return -1;
        }

        @Override // unnamed.IndexPermutation
        public int size() {
            return this.size;
        }

        @Override // unnamed.IndexPermutation
        public IndexPermutation reset() {
            return new RangePermutation(0);
        }
    }

    class ShuffledPermutation implements IndexPermutation {
        public final Random random;
        public final int[] values;
        public final int[] inverse;

        public ShuffledPermutation(int length) {
            this(length, new Random());
        }

        public ShuffledPermutation(int length, long seed) {
            this(length, new Random(seed));
        }

        public ShuffledPermutation(int length, Random random) {
            this(randomPermutation(length, random), random);
        }

        /**
         * shuffled must hold each of 0..length-1 exactly once, because each value is used as an
         * index into inverse. For {2,0,1}, inverse becomes {1,2,0}.
         */
        public ShuffledPermutation(int[] shuffled, Random random) {
            this.values = shuffled;
            this.random = random;
            this.inverse = new int[shuffled.length];
            for (int i = 0; i < shuffled.length; i++) {
                this.inverse[shuffled[i]] = i;
            }
        }

        // inside-out shuffle of the values 0..length-1
        public static int[] randomPermutation(int length, Random random) {
            int[] result = new int[length];
            for (int i = 0; i < length; i++) {
                // Picks a slot in 0..i, moves that slot's value to position i and writes i into
                // the slot. When swapWith equals i, the first write is overwritten and i stays at
                // i.
                int swapWith = random.nextInt(i + 1);
                result[i] = result[swapWith];
                result[swapWith] = i;
            }
            return result;
        }

        @Override // unnamed.IndexPermutation
        public int first() {
            return this.values.length > 0 ? this.values[0] : -1;
        }

        @Override // unnamed.IndexPermutation
        public int next(int index) {
            // With values {2,0,1}, next(2) reads inverse[2]=0 and returns values[1]=0, while
            // next(1) is -1 because 1 sits last. index must lie in 0..size()-1.
            if (this.inverse[index] + 1 < this.values.length) {
                return this.values[this.inverse[index] + 1];
            }
            return -1;
        }

        @Override // unnamed.IndexPermutation
        public int previous(int index) {
            if (this.inverse[index] - 1 >= 0) {
                return this.values[this.inverse[index] - 1];
            }
            return -1;
        }

        // new values index..index+count-1 go in shuffled at sorted random positions;
        // existing values at or above index move up by count
        @Override // unnamed.IndexPermutation
        public IndexPermutation insert(int index, int count) {
            int swapWith;
            int[] insertPositions = new int[count];
            int[] insertedValues = new int[count];
            for (int i = 0; i < count; i++) {
                // Positions range over 0..length, where length means after every existing value.
                // Equal positions put several new values side by side, because source does not
                // advance while inserting.
                insertPositions[i] = this.random.nextInt(this.values.length + 1);
                swapWith = this.random.nextInt(i + 1);
                insertedValues[i] = insertedValues[swapWith];
                insertedValues[swapWith] = i + index;
            }
            // Sorting lets one merge pass place every new value. Each pending position is at least
            // source when reached, so none is skipped and values is never read past its end.
            Arrays.sort(insertPositions);
            int[] result = new int[this.values.length + count];
            int inserted = 0;
            int source = 0;
            // Example: values {1,0} with insert(1, 1) at position 1 copy 1 shifted to 2, then
            // place the new 1, then copy 0, giving {2,1,0}.
            for (int i = 0; i < this.values.length + count; i++) {
                if (inserted < count && source == insertPositions[inserted]) {
                    result[i] = insertedValues[inserted];
                    inserted++;
                } else {
                    result[i] = this.values[source];
                    if (this.values[source] >= index) {
                        result[i] = result[i] + count;
                    }
                    source++;
                }
            }
            // Seeding the new Random from this one means a permutation built from a fixed seed
            // gives the same results for the same sequence of later calls.
            return new ShuffledPermutation(result, new Random(this.random.nextLong()));
        }

        @Override // unnamed.IndexPermutation
        public IndexPermutation without(int index) {
            // index must be one of the values. Entries after it move one place left and values
            // above it drop by one, so {2,0,1} without 0 becomes {1,0}.
            int[] result = new int[this.values.length - 1];
            boolean found = false;
            for (int i = 0; i < this.values.length; i++) {
                if (this.values[i] == index) {
                    found = true;
                } else {
                    result[found ? i - 1 : i] = this.values[i] > index ? this.values[i] - 1 : this.values[i];
                }
            }
            return new ShuffledPermutation(result, new Random(this.random.nextLong()));
        }

        @Override // unnamed.IndexPermutation
        public int last() {
            return this.values.length > 0 ? this.values[this.values.length - 1] : -1;
        }

        @Override // unnamed.IndexPermutation
        public int size() {
            return this.values.length;
        }

        @Override // unnamed.IndexPermutation
        public IndexPermutation reset() {
            return new ShuffledPermutation(0, new Random(this.random.nextLong()));
        }
    }
}
