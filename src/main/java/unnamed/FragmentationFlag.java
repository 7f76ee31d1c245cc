/*
 * Wraps one boolean as a box parse result and builds its labeled text form in toString. The ON and
 * OFF constants give shared instances for the two values.
 */
package unnamed;

public final class FragmentationFlag implements BoxParseResult {

    public static final FragmentationFlag ON = new FragmentationFlag(true);
    public static final FragmentationFlag OFF = new FragmentationFlag(false);

    public final boolean expected;

    public FragmentationFlag(boolean expected) {
        this.expected = expected;
    }

    @Override
    public final String toString() {
        return "IncorrectFragmentation{"
            + "expected=" + (!expected)
            + '}';
    }
}
