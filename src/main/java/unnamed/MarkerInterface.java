/*
 * Empty marker interface with two annotations and no members.
 */
package unnamed;

@MarkerAnnotation
@ApiMarker7
public interface MarkerInterface {
}
