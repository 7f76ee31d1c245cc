package unnamed;

import androidx.annotation.Nullable;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import sun.misc.Unsafe;

/**
 * Common representation and mechanics for classes supporting dynamic striping on 64bit values.
 * The class extends Number so that concrete subclasses must publicly do so.
 */
@Experimental3
@CanIgnoreReturn
public abstract class Striped64 extends Number {
  /*
   * This class maintains a lazily-initialized table of atomically
   * updated variables, plus an extra "base" field. The table size
   * is a power of two. Indexing uses masked per-thread hash codes.
   *
   * Table entries are of class Cell, a padded variant of AtomicLong.
   *
   * Cells are not created until they are needed. When there is no
   * contention, all updates are made to the base field. Upon first
   * contention (a failed CAS on base update), the table is
   * initialized to size 2. The table size is doubled upon further
   * contention until reaching the nearest power of two greater than
   * or equal to the number of CPUS. Table slots remain empty (null)
   * until they are needed.
   *
   * A single spinlock ("busy") is used for initializing and
   * resizing the table, as well as populating slots with new Cells.
   * When the lock is not available, threads try other slots (or the
   * base).
   *
   * Per-thread hash codes are initialized to random values.
   * Contention and/or table collisions are indicated by failed
   * CASes when performing an update operation. Upon a collision, if
   * the table size is less than the capacity, it is doubled in size
   * unless some other thread holds the lock. If a hashed slot is
   * empty, and lock is available, a new Cell is created. Otherwise,
   * if the slot exists, a CAS is tried. Retries proceed by "double
   * hashing", using a secondary hash (Marsaglia XorShift) to try to
   * find a free slot.
   */


  /** Per-thread hash code holder. */
  public static final ThreadLocal<int[]> threadProbe = new ThreadLocal<>();
  /**
   * Shared source for each thread's first probe value.
   */
  public static final Random random = new Random();
  /** Number of CPUS, to place bound on table size */
  public static final int cpuCount = Runtime.getRuntime().availableProcessors();

  public static final Unsafe UNSAFE;
  public static final long baseOffset;
  public static final long busyOffset;

  static {
    try {
      UNSAFE = loadUnsafe();
      Class<?> sk = Striped64.class;
      // Offsets are looked up by field name, so renaming either field breaks class loading with an
      // Error.
      baseOffset = UNSAFE.objectFieldOffset(sk.getDeclaredField("Ooooo0o"));
      busyOffset = UNSAFE.objectFieldOffset(sk.getDeclaredField("OooooO0"));
    } catch (Exception e) {
      throw new Error(e);
    }
  }

  /**
   * Table of cells. When non-null, size is a power of 2.
   */
  @Nullable
  public transient volatile Cell[] cells;

  /** Base value, used mainly when there is no contention. Looked up by this name for its offset. */
  public transient volatile long Ooooo0o;

  /**
   * Spinlock (locked via CAS) used when resizing and/or creating Cells. Looked up by this name
   * for its offset.
   */
  public transient volatile int OooooO0;

  public static Unsafe getUnsafe() {
    return loadUnsafe();
  }

  /**
   * Falls back to scanning Unsafe's static fields for an instance when the direct getter throws
   * SecurityException.
   */
  public static Unsafe loadUnsafe() {
    try {
      return Unsafe.getUnsafe();

    } catch (SecurityException se) {
      try {
        return AccessController.doPrivileged(
                new PrivilegedExceptionAction<Unsafe>() {
                  @Override
                  public Unsafe run() throws Exception {
                    Class<Unsafe> k = Unsafe.class;
                    for (Field f : k.getDeclaredFields()) {
                      f.setAccessible(true);
                      // Static field, so the receiver is ignored.
                      Object x = f.get(null);
                      if (k.isInstance(x)) {
                        return k.cast(x);
                      }
                    }
                    throw new NoSuchFieldError("the Unsafe");
                  }
                });
      } catch (PrivilegedActionException e) {
        throw new RuntimeException("Could not initialize intrinsics", e.getCause());
      }
    }
  }

  /**
   * CASes the base field.
   */
  public final boolean casBase(long cmp, long val) {
    return UNSAFE.compareAndSwapLong(this, baseOffset, cmp, val);
  }

  /**
   * CASes the busy field from 0 to 1 to acquire lock.
   */
  public final boolean casBusy() {
    return UNSAFE.compareAndSwapInt(this, busyOffset, 0, 1);
  }

  /**
   * Handles cases of updates involving initialization, resizing,
   * creating new Cells, and/or contention. See above for
   * explanation. This method relies on rechecked sets of reads.
   *
   * @param x the value
   * @param hc the hash code holder
   * @param wasUncontended false if CAS failed before call
   */
  public final void longAccumulate(long x, @Nullable int[] hc, boolean wasUncontended) {
    int h;
    if (hc == null) { // initialise array

      // Creates and stores this thread's holder, so later calls from the same thread reuse its
      // hash.
      threadProbe.set(hc = new int[1]); // Initialize probe if necessary
      int r = random.nextInt();
      // Zero is replaced because the xorshift rehash below would leave a zero hash at zero
      // forever.
      h = (r == 0) ? 1 : r;
      hc[0] = h;
    } else {
      h = hc[0];
    }
    boolean collide = false;

    for (; ; ) {
      Cell[] as;
      Cell a;
      int n;
      long v;
      if ((as = cells) != null && (n = as.length) > 0) {
        // Table size is a power of two, so masking keeps the low bits. With n = 4 and h = 13,
        // index = 3 & 13 = 1.
        int index = (n - 1) & h;
        a = as[index];

        if (a == null) {
          // Reading the lock before the CAS avoids CAS traffic while another thread holds it.
          if (OooooO0 == 0) { // Try to attach new Cell
            // Created before taking the lock so the lock is held only for the slot store.
            Cell r = new Cell(x); // Optimistically create

            if (OooooO0 == 0 && casBusy()) {
              boolean created = false;
              try { // Recheck under lock

                Cell[] rs;
                int m;
                int j;
                // Another thread may have resized the table or filled the slot since the unlocked
                // read.
                if ((rs = cells) != null && (m = rs.length) > 0 && rs[j = (m - 1) & h] == null) {

                  rs[j] = r;
                  created = true;
                }
              } finally {
                OooooO0 = 0;
              }
              if (created) {
                break;
              }
              // Another thread filled the slot, so retry against it without rehashing.
              continue; // Slot is now non-empty
            }
          }

          collide = false;
        } else if (!wasUncontended) { // CAS already known to fail

          // Skips one CAS on the cell that just failed and rehashes to a different slot.
          wasUncontended = true; // Continue after rehash
        } else if (a.cas(v = a.OooO0oo, combine(v, x))) {

          break;
        } else if (n >= cpuCount || cells != as) {
          collide = false; // At max size or stale
        } else if (!collide) {
          // Needs a second collision in a row before the table is expanded.
          collide = true;
        } else if (OooooO0 == 0 && casBusy()) {
          try {
            if (cells == as) { // Expand table unless stale

              // Doubling keeps the size a power of two; existing cells keep their indexes because
              // the low bits are unchanged.
              Cell[] rs = new Cell[n << 1];
              for (int i = 0; i < n; ++i) {
                rs[i] = as[i];
              }
              cells = rs;
            }
          } finally {
            OooooO0 = 0;
          }
          collide = false;
          continue; // Retry with expanded table
        }

        // Rehash
        h ^= h << 13;
        // Marsaglia xorshift step. It never turns a nonzero hash into zero.
        h ^= h >>> 17;
        h ^= h << 5;
        hc[0] = h;
      } else if (OooooO0 == 0 && cells == as && casBusy()) {
        boolean init = false;
        try { // Initialize table
          if (cells == as) {
            Cell[] rs = new Cell[2];
            // The first cell goes to h & 1, the only two slots of the new table.
            rs[h & 1] = new Cell(x);
            cells = rs;
            init = true;
          }
        } finally {
          OooooO0 = 0;
        }
        if (init) {
          break;
        }
      } else if (casBase(v = Ooooo0o, combine(v, x))) {

        break; // Fall back on using base
      }
    }
  }

  /**
   * Sets the base and every existing cell to the given value.
   */
  public final void setBase(long b) {
    Cell[] cs;
    // Plain writes, not CAS, so an update racing with this call may land before or after it.
    Ooooo0o = b;
    if ((cs = cells) != null) {
      for (Cell c : cs) {
        if (c != null) {
          c.OooO0oo = b;
        }
      }
    }
  }


  /**
   * Combines two values, returning a new {@code long} as a result.
   */
  public abstract long combine(long a, long b);

  /**
   * Padded variant of AtomicLong supporting only raw accesses plus CAS. The value field is placed
   * between pads.
   */
  public static final class Cell {
    // Padding
    public volatile long pad0;
    public volatile long pad1;
    public volatile long pad2;
    public volatile long pad3;
    public volatile long pad4;
    public volatile long pad5;
    public volatile long pad6;
    public volatile long pad7;
    /** Cell value; looked up by this name for its offset. */
    public volatile long OooO0oo;
    // Padding
    public volatile long pad8;
    public volatile long pad9;
    public volatile long pad10;
    public volatile long pad11;
    public volatile long pad12;
    public volatile long pad13;

    public Cell(long x) {
      OooO0oo = x;
    }

    public final boolean cas(long cmp, long val) {
      // Uses Cell's own UNSAFE and valueOffset, set in the static block below.
      return UNSAFE.compareAndSwapLong(this, valueOffset, cmp, val);
    }

    // Unsafe mechanics
    public static final sun.misc.Unsafe UNSAFE;
    public static final long valueOffset;

    static {
      try {
        UNSAFE = getUnsafe();
        Class<?> ak = Cell.class;
        valueOffset = UNSAFE.objectFieldOffset(ak.getDeclaredField("OooO0oo"));
      } catch (Exception e) {
        throw new Error(e);
      }
    }
  }
}
