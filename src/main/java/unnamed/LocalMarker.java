/*
 * Declares a subtype of ResponseHandler that adds no members of its own.
 */
package unnamed;

public interface LocalMarker extends ResponseHandler {
}
