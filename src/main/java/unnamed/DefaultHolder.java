/*
 * Holds one shared ConfigProvider, built once by ConfigProviders.create when the class loads,
 * which getInstance returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@ApiMarker
public class DefaultHolder {

    public static final ConfigProvider defaultInstance = ConfigProviders.create();

    @NonNull
    public static ConfigProvider getInstance() {
        return defaultInstance;
    }

}
