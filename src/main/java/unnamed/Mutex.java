package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

/**
 * Mutual exclusion for coroutines.
 */
public interface Mutex {
    /**
     * Returns `true` if this mutex is locked.
     */
    public boolean isLocked();
    /**
     * Tries to lock this mutex, returning `false` if this mutex is already locked.
     */

    public boolean tryLock(@Nullable Object owner);
    /**
     * Locks this mutex, suspending caller while this mutex is locked.
     */
    @Nullable
    public Object lock(@Nullable Object owner,  @NotNull Continuation2<? super UnitSingleton> continuation);
    /**
     * Unlocks this mutex.
     */

    public void unlock(@Nullable Object owner);
    /**
     * Checks whether this mutex is locked by the specified owner.
     */

    public boolean holdsLock(@NotNull Object owner);
    /**
     * Clause for a select expression of [lock].
     */
    @NotNull
    public SelectClause2<Object, Mutex> getOnLock();
    /**
     * Helpers for calls that leave out the optional owner argument.
     */
    public final class MutexDefaults {
        /**
         * Kept at warning level; the method has no body.
         */
        @Deprecated(message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794", level = DeprecationLevel.WARNING)
        public static void onLockDeprecated() {
        }

        /**
         * Bit 0 of defaultsMask means the owner was omitted, so null is passed instead. A non-null
         * superMarker always throws, because super calls with defaults are not supported.
         */
        public static Object lockDefault(Mutex mutex, Object owner, Continuation2 continuation, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            return mutex.lock((defaultsMask & 1) != 0 ? null : owner, continuation);
        }

        /**
         * Same default rule as lockDefault: bit 0 replaces the owner with null, and a superMarker
         * throws.
         */
        public static boolean tryLockDefault(Mutex mutex, Object owner, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            return mutex.tryLock((defaultsMask & 1) != 0 ? null : owner);
        }

        /**
         * Same default rule: bit 0 unlocks with a null owner, and a superMarker throws.
         */
        public static void unlockDefault(Mutex mutex, Object owner, int defaultsMask, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            mutex.unlock((defaultsMask & 1) != 0 ? null : owner);
        }
    }
}
