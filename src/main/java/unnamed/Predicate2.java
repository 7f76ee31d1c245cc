package unnamed;

/**
 * A yes/no test of one value, with the usual and/or/negate combinations (the shape of
 * java.util.function.Predicate, untyped as its implementations here are).
 */
public interface Predicate2 {
    boolean test(Object value);

    default Predicate2 and(Predicate2 other) {
        return value -> test(value) && other.test(value);
    }

    default Predicate2 or(Predicate2 other) {
        return value -> test(value) || other.test(value);
    }

    default Predicate2 negate() {
        return value -> !test(value);
    }
}
