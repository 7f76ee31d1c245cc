/*
 * Hands out Clock4 instances through a supplier chosen once when the class loads: PlatformClock if
 * one can be constructed, otherwise an AtomicLong-backed counter. Each call to getCounter gets a
 * new instance from that supplier.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

@ooOOooO0
@F3(emulated = true)
public final class CounterProvider {
    public static final Supplier2<Clock4> supplier;

    public static final class AtomicCounter extends AtomicLong implements Clock4 {
        public AtomicCounter() {
        }

        public long getTime() {
            return get();
        }

        /**
         * Advances the stored value by one.
         */
        public void reset() {
            getAndIncrement();
        }

        /**
         * Adds j to the stored value, so with a value of 5, setTime(3) leaves 8.
         */
        public void setTime(long j) {
            getAndAdd(j);
        }
    }

    public static Clock4 getCounter() {
        return supplier.get();
    }

    static {
        Supplier2 supplier2;
        try {
            // A throwaway PlatformClock is built first so that any Throwable from its
            // construction, including linkage errors, selects the fallback before the supplier is
            // fixed.
            new PlatformClock();
            supplier2 = new Supplier2() {
                public Clock4 get() {
                    return new PlatformClock();
                }
            };
        } catch (Throwable unused) {
            supplier2 = new Supplier2() {
                public Clock4 get() {
                    return new AtomicCounter();
                }
            };
        }
        supplier = supplier2;
    }
}
