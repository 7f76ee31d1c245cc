/*
 * A striped long counter. While there is no contention, adds update a shared base by
 * compare-and-set; once contention has created cells, adds go to per-thread cells. Reads return
 * the base plus every cell. Serialization writes only the summed value, and deserialization
 * restores all of it into the base with no cells.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

@StableApi
public final class SerialLongAdder extends StripedBase implements Serializable, AdderContract {
    public static final long serialVersionUID = 7249069246863182397L;

    @Override
    public void increment() {
        add(1L);
    }

    @Override
    public long sum() {
        long total = base;
        Cell[] cs = cells;
        if (cs != null) {
            for (Cell c : cs) {
                if (c != null) {
                    total += c.value;
                }
            }
        }
        return total;
    }

    @Override
    public void add(long value) {
        Cell[] cs = cells;
        if (cs == null) {
            long b = base;
            // The base is tried first only while no cells exist; a failed compare-and-set falls
            // through to the cell path.
            if (casBase(b, b + value)) {
                return;
            }
        }
        int[] r = threadLocalProbe.get();
        boolean uncontended = true;
        if (r != null && cs != null) {
            int length = cs.length;
            if (length >= 1) {
                // The probe is masked by length - 1, so the index always falls between 0 and
                // length - 1. For example, a length of 4 and a probe of 13 give 3 & 13 = 1.
                Cell a = cs[length - 1 & r[0]];
                if (a != null) {
                    long v = a.value;
                    uncontended = a.cas(v, v + value);
                    if (uncontended) {
                        return;
                    }
                }
            }
        }
        // Reached when there is no probe, no cells, an empty slot or a failed cell
        // compare-and-set. uncontended is false only in the last case.
        longAccumulate(value, r, uncontended);
    }

    @Override
    public final long plus(long lhs, long rhs) {
        return lhs + rhs;
    }

    public void decrement() {
        add(-1L);
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Contention state starts empty after reading, and the stored total goes back into the
        // base.
        this.cellsBusy = 0;
        this.cells = null;
        this.base = s.readLong();
    }

    /**
     * The base and each cell are read and then zeroed in separate steps, so the result is exact
     * only when no add runs at the same time.
     */
    public long sumThenReset() {
        long total = base;
        Cell[] cs = cells;
        base = 0L;
        if (cs != null) {
            for (Cell c : cs) {
                if (c != null) {
                    total += c.value;
                    c.value = 0L;
                }
            }
        }
        return total;
    }

    public void reset() {
        setBase(0L);
        Cell[] cs = cells;
        if (cs != null) {
            for (Cell c : cs) {
                if (c != null) {
                    c.value = 0L;
                }
            }
        }
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeLong(sum());
    }

    @Override
    public double doubleValue() {
        return sum();
    }

    @Override
    public float floatValue() {
        return sum();
    }

    @Override
    public int intValue() {
        // The cast keeps only the low 32 bits of the sum.
        return (int) sum();
    }

    @Override
    public long longValue() {
        return sum();
    }

    @Override
    public String toString() {
        return Long.toString(sum());
    }
}
