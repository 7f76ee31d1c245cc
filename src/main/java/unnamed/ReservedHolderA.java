package unnamed;

/**
 * Empty final class with no members; it only declares a type.
 */
public final class ReservedHolderA {
}
