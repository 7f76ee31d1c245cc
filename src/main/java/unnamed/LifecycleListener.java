package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.annotation.KeepForSdk;

@ApiMarker
public interface LifecycleListener {
   @KeepForSdk
   @ApiMarker
   void onStateSaved(@NullableParam Bundle bundle);

   @KeepForSdk
   @ApiMarker
   void onIndexChanged(int index);
}
