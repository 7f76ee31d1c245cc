/*
 * Two-callback contract, one taking a nullable Bundle and one an int, both kept for SDK use.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

@ApiMarker
public interface LifecycleListener {
   @KeepForSdk
   @ApiMarker
   void onStateSaved(@Nullable Bundle bundle);

   @KeepForSdk
   @ApiMarker
   void onIndexChanged(int index);
}
