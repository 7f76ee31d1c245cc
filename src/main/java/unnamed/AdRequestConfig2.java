/*
 * Immutable holder for a name, two zzbwv values that may be null, and an enabled flag, all set
 * once by the constructor.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import com.google.android.gms.internal.ads.zzbwv;

public final class AdRequestConfig2 {

    public final String name;

    @UnknownNullness
    public final zzbwv primaryAd;
    @UnknownNullness
    public final zzbwv secondaryAd;

    public final boolean enabled;

    /**
     * Every field is final, so a changed configuration needs a new instance.
     */
    @VisibleForTesting
    public AdRequestConfig2(String name, @UnknownNullness zzbwv primaryAd, @UnknownNullness zzbwv secondaryAd,
                     boolean enabled) {
        this.name = name;
        this.primaryAd = primaryAd;
        this.secondaryAd = secondaryAd;
        this.enabled = enabled;
    }
}
