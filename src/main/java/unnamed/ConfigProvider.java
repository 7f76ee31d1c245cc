/*
 * Interface with one method returning a non-null configuration object.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ApiMarker7
public interface ConfigProvider {

  @NonNull
  MarkerInterface getConfig();
}
