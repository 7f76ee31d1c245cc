package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own beyond KMappedMarker.
 */
public interface ScheduledTask extends KMappedMarker {

}
