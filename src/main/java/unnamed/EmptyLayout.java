/*
 * Declares a final LayoutBase subtype that adds no members of its own.
 */
package unnamed;

public final class EmptyLayout extends LayoutBase {}
