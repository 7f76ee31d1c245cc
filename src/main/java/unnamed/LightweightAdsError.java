package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;

import java.util.Objects;

public final class LightweightAdsError extends AdLoaderBase {
    public final AdManagerCreator loader;

    public LightweightAdsError(AdManagerCreator adManagerCreator, byte[] bArr) {
        // Fails at construction on a null creator, not later when loader is used.
        Objects.requireNonNull(adManagerCreator);
        this.loader = adManagerCreator;
    }

    @Override // unnamed.AdLoaderBase
    @Nullable
    public final String getErrorMessage() throws RemoteException {
        return null;
    }

    @Override // unnamed.AdLoaderBase
    public final boolean isLoaded() throws RemoteException {
        return false;
    }

    @Override // unnamed.AdLoaderBase
    @Nullable
    public final String getVersion() throws RemoteException {
        return null;
    }

    @Override // unnamed.AdLoaderBase
    public final void loadAd(zzm zzmVar) throws RemoteException {
        // Delegates with a count of 1, so both load paths share the same failure handling.
        handleLoad(zzmVar, 1);
    }

    @Override // unnamed.AdLoaderBase
    public final void handleLoad(zzm zzmVar, int i) throws RemoteException {
        Logger2.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting to the handler returns at once; FailedToLoadNotifier runs later on that
        // handler's looper, not inside this call.
        AdUtils.MAIN_HANDLER.post(new FailedToLoadNotifier(this));
    }
}
