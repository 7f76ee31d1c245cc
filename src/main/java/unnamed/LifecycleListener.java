package unnamed;

import android.os.Bundle;

@ApiMarker
public interface LifecycleListener {
   @KeepForSdk
   @ApiMarker
   void onStateSaved(@NullableParam Bundle bundle);

   @KeepForSdk
   @ApiMarker
   void onIndexChanged(int index);
}
