package unnamed;

import kotlin.SinceKotlin;

/**
 * Has no members; only the SinceKotlin annotation carries information.
 */
@SinceKotlin(
   version = "1.3"
)
public interface ApiVersionMarker2 {
}
