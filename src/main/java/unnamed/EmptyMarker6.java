/*
 * Declares an empty final class that carries only the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public final class EmptyMarker6 {
}
