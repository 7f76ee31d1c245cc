/*
 * ParseContext with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyRangeProvider implements ParseContext {
    public static final EmptyRangeProvider INSTANCE = new EmptyRangeProvider();
}
