/*
 * Empty final class that carries only the KeepForSdk and ApiMarker7 annotations.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ApiMarker7
public final class AnnotatedPlaceholder {}
