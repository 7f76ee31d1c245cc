/*
 * Marker interface that extends DependencyProvider without adding any members.
 */
package unnamed;

public interface ExtendedMarker extends DependencyProvider {
}
