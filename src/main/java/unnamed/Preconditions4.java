/*
 * Static checks that throw on a false condition, a null reference, or a call from a thread other
 * than the main one.
 */
package unnamed;

import android.os.Looper;

public final class Preconditions4 {
    public Preconditions4() {
        // Throws even though the constructor is public, so instances cannot be made.
        throw new AssertionError("No instances.");
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if(!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if(reference == null) {
            throw new NullPointerException(errorMessage);
        }

        // Returns the reference so a check can be used inline in an assignment.
        return reference;
    }

    public static void checkMainThread() {
        // A thread with no Looper gets null from myLooper and so also fails.
        if(Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
