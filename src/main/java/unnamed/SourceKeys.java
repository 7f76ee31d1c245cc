/*
 * Holds two public string constants, "url" and "local".
 */
package unnamed;

import androidx.annotation.NonNull;

@ApiMarker7
public final class SourceKeys {

    @NonNull
    @ApiMarker7
    public static final String URL = "url";

    @ApiMarker7
    @NonNull
    public static final String LOCAL = "local";
}
