/*
 * Writes an advertising ID and its limit flag into a bundle taken from the result Bundle by
 * BundleUtils.getBundleOrNew. When afai is null, the result is left untouched. A result that is
 * not a Bundle makes the cast throw ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class AdIdBundleWriter implements ResultHandler3 {

    @Nullable
    public final String afai;
    public final boolean isAfaiLat;

    public AdIdBundleWriter(@Nullable String afai, boolean isAfaiLat) {
        this.afai = afai;
        this.isAfaiLat = isAfaiLat;
    }

    @Override
    public final void onResult(Object result) {
        String afai = this.afai;
        Bundle bundle = (Bundle) result;
        if (afai != null) {
            Bundle obtained = BundleUtils.getBundleOrNew(bundle, "");
            obtained.putString("afai", afai);
            obtained.putBoolean("is_afai_lat", isAfaiLat);
        }
    }

}
