/*
 * Declares a single no-argument remove operation, marked with ScopeMarker.
 */
package unnamed;

public interface Removable {
   @ScopeMarker
   void remove();
}
