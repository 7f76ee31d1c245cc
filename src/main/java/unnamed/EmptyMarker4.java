/*
 * Declares an empty class that carries only its two annotations.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ApiMarker
public class EmptyMarker4 {
}
