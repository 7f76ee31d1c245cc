/*
 * Callback interface through which a mediation banner adapter reports its ad's lifecycle to the
 * caller: a load succeeding or failing, clicks, opening, closing, leaving the application, and
 * named custom events carrying a string value. A failure can be reported either as a bare integer
 * code or, in the non-deprecated form, as an AdErrorInfo object.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import androidx.annotation.NonNull;

@SuppressWarnings({"deprecation", "AbstractMethodOnlyOverridesSuper"})
@Deprecated
public interface BannerAdListener {
    void onAdLoaded(@NonNull MediationBannerAdapter mediationBannerAdapter);

    @Deprecated
    void onAdFailedToLoad(@NonNull MediationBannerAdapter mediationBannerAdapter, int errorCode);

    void onAdFailedWithError(@NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull AdErrorInfo adErrorInfo);

    void onAdClicked(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(@NonNull MediationBannerAdapter mediationBannerAdapter);

    void onCustomEvent( @NonNull MediationBannerAdapter mediationBannerAdapter, @NonNull String name, @NonNull String value);

    void onAdLeftApplication(@NonNull MediationBannerAdapter mediationBannerAdapter);
}
