/*
 * Opt-in marker interface with no members of its own, flagged as experimental.
 */
package unnamed;

import kotlin.SinceKotlin;

@ExperimentalMarker
@SinceKotlin(version = "1.3")
@OptInMarker
public interface ApiMarker2 extends MarkerBase {
}
