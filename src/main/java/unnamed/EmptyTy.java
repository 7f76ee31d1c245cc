/*
 * Subclass of BaseTy that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyTy extends BaseTy {
}
