/*
 * Factory implementation shared through the single INSTANCE, declaring nothing beyond that
 * instance.
 */
package unnamed;

public final class EmptyCallback implements Factory {
    public static final Factory INSTANCE = new EmptyCallback();
}
