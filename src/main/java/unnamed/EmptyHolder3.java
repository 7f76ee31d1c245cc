/*
 * Holds one shared EmptyHolderObject created when the class initializes.
 */
package unnamed;

public final class EmptyHolder3 {
    public static final EmptyHolderObject INSTANCE = new EmptyHolderObject();
}
