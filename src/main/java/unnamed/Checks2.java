package unnamed;

import com.google.common.base.Preconditions;

/**
 * Argument and state checks: each throws (IllegalArgumentException, IllegalStateException,
 * NullPointerException or IndexOutOfBoundsException) when its condition does not hold.
 * Message templates take {@code %s} as Guava's do.
 */
public final class Checks2 {

    private Checks2() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    /** Like Kotlin's {@code check}: IllegalStateException when false. */
    public static void check(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** An element index: 0 <= index < size. */
    public static int checkIndex(int index, int size, String desc) {
        return Preconditions.checkElementIndex(index, size, desc);
    }

    /** A position index: 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        return Preconditions.checkPositionIndex(index, size, desc);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
