/*
 * Empty interface carrying only the ClassMarker and TypeMarker annotations.
 */
package unnamed;

@ClassMarker
@TypeMarker
public interface MarkerInterface3 {}
