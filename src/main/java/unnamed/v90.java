package unnamed;

/**
 * Something that can be released, with a check for whether it already was.
 */
public interface v90 {

    // Releases what this holds
    public void unsubscribe();

    // Whether it has already been released
    public boolean isUnsubscribed();
}
