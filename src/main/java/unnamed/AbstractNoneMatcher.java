/*
 * Abstract matcher whose toString returns the description, which the constructor always sets to
 * one fixed string whatever is passed in.
 */
package unnamed;

public abstract class AbstractNoneMatcher extends Matcher {
    public final String description;

    public AbstractNoneMatcher(String description) {
        this.description = "CharMatcher.none()";
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
