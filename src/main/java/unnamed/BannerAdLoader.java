/*
 * Supplies the ways AdLoaderBase can obtain a banner ad manager. createAdView records a "banner"
 * fallback and returns a new AdRequestHolder. loadAd asks the factory's AdManagerCreator for the
 * manager. loadAdFromService calls the creator it is given, with the context wrapped by
 * ObjectWrapper2. Both creation paths pass the size, ad unit id and extras stored by the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzr;

import java.util.Objects;

public final class BannerAdLoader extends AdLoaderBase {
    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final AdSizeParcel extras;
    public final AdManagerFactory factory;

    public BannerAdLoader(AdManagerFactory adManagerFactory, Context context, zzr zzr, String str, AdSizeParcel adSizeParcel) {
        this.context = context;
        this.adSize = zzr;
        this.adUnitId = str;
        this.extras = adSizeParcel;
        // Fails at construction instead of later, when loadAd first reads the factory.
        Objects.requireNonNull(adManagerFactory);
        this.factory = adManagerFactory;
    }

    @Override
    public final Object createAdView() {
        AdManagerFactory.recordFallback(this.context, "banner");
        return new AdRequestHolder();
    }

    @Override
    public final Object loadAd() throws RemoteException {
        return this.factory.getAdManagerCreator().createBannerAdManager(this.context, this.adSize, this.adUnitId, this.extras, 1);
    }

    @Override
    public final Object loadAdFromService(AdManagerCreator2 adManagerCreator2) throws RemoteException {
        return adManagerCreator2.newBannerAdManager(ObjectWrapper2.wrap(this.context), this.adSize, this.adUnitId, this.extras, 260480000);
    }
}
