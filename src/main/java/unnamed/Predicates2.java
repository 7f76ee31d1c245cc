/*
 * Static helpers that build TestablePredicate combinators (not, negate, or, and, isEqualTo). The
 * orTest, andTest and notTest helpers apply the same logic to a single value.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Objects;

/**
 * Helpers for building and evaluating {@link TestablePredicate} instances.
 */
public final class Predicates2 {

    /**
     * Calls {@link Object#equals(Object)} on {@code left}; {@code left} must not be null.
     */
    public static boolean equal(Object left, Object right) {
        return left.equals(right);
    }

    public static boolean isNull(Object left) {
        // Unlike equal, this accepts a null argument.
        return Objects.isNull(left);
    }

    @SuppressLint("MissingNullability")
    public static TestablePredicate not(TestablePredicate predicate) {
        // Wraps in a NegatedPredicate with no null check, unlike negate, or and and.
        return new NegatedPredicate(predicate);
    }

    @SuppressLint("MissingNullability")
    public static <T> TestablePredicate<T> negate(
            @SuppressLint("MissingNullability") TestablePredicate<? super T> predicate) {
        // A null predicate fails here at once instead of later, and the predicate's own negate
        // result is cast to the requested type.
        Objects.requireNonNull(predicate);
        return (TestablePredicate<T>) predicate.negate();
    }

    @SuppressLint("MissingNullability")
    public static TestablePredicate or(TestablePredicate leftPredicate,
                                            @SuppressLint("MissingNullability") TestablePredicate rightPredicate) {
        // Only the right predicate is checked here; a null left predicate is accepted when the
        // combinator is built.
        Objects.requireNonNull(rightPredicate);
        return new PredicateWrapper2(
                leftPredicate, rightPredicate);
    }

    public static boolean orTest(
            TestablePredicate leftPredicate, TestablePredicate rightPredicate, Object methodType) {
        // Short-circuits: when the left predicate returns true, the right one is never tested.
        return leftPredicate.test(methodType) || rightPredicate.test(methodType);
    }

    @SuppressLint("MissingNullability")
    public static TestablePredicate and(TestablePredicate leftPredicate,
                                             @SuppressLint("MissingNullability") TestablePredicate rightPredicate) {
        Objects.requireNonNull(rightPredicate);
        // As with or, only the right predicate is null-checked before wrapping.
        return new CombinedPredicate(
                leftPredicate, rightPredicate);
    }

    public static boolean andTest(
            TestablePredicate leftPredicate, TestablePredicate rightPredicate, Object expectedValue) {
        // The right predicate is tested only when the left one returns true.
        return leftPredicate.test(expectedValue) && rightPredicate.test(expectedValue);
    }

    public static boolean notTest(TestablePredicate predicate, Object expectedValue) {
        return !predicate.test(expectedValue);
    }

    /**
     * Returns a predicate matching values equal to {@code actualValue}, or null values when it is null.
     */
    @SuppressLint("MissingNullability")
    public static <T> TestablePredicate<T> isEqualTo(
            @SuppressLint("MissingNullability") Object actualValue) {
        return (actualValue == null)
                ? new PredicateWrapper3()
                : new PredicateWrapper4(actualValue);
    }
}
