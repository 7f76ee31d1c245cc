/*
 * Shared singleton character matcher, reached through INSTANCE and built with the
 * "CharMatcher.none()" label.
 */
package unnamed;

public final class NoneCharMatcher extends AbstractNoneMatcher {

    public static final CharMatcher INSTANCE = new NoneCharMatcher();

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }

    @Override
    public boolean matches(char item) {
        throw null;
    }

}
