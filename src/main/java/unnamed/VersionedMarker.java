/*
 * Interface with no members that adds marker annotations on top of BaseMarker.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalMarker
@MarkerTag
public interface VersionedMarker extends BaseMarker {
}
