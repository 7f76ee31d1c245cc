/*
 * Implements the Google Mobile Ads NativeCustomFormatAd interface by forwarding each call to a
 * RemoteSessionInterface2. Each remote call is wrapped so that a RemoteException is logged through
 * Logger2 with an empty message and becomes a null result or a no-op, so callers must expect null
 * from the getters. Images, measurement and media content are wrapped in local objects built
 * around what the session returns.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import java.util.List;
import androidx.annotation.VisibleForTesting;

public final class NativeAdWrapper implements NativeCustomFormatAd {
    public final RemoteSessionInterface2 session;
    @Nullable
    public NativeCustomFormatAd.DisplayOpenMeasurement mediaView;

    @VisibleForTesting
    public NativeAdWrapper(RemoteSessionInterface2 h) {
        this.session = h;
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final NativeAd.Image getImage(String str) {
        // A null channel gives a null image rather than an empty one.
        try {
            IInfoService infoService = this.session.openChannel(str);
            if (infoService != null) {
                return new NativeAdImpl2(infoService);
            }
            return null;
        } catch (RemoteException e) {
            Logger2.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final String getCustomFormatId() {
        try {
            // The format id is whatever the session's getPackageName returns.
            return this.session.getPackageName();
        } catch (RemoteException e) {
            Logger2.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final List<String> getAvailableAssetNames() {
        try {
            return this.session.getSessions();
        } catch (RemoteException e) {
            Logger2.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    public final void recordImpression() {
        try {
            this.session.refresh();
        } catch (RemoteException e) {
            Logger2.logError("", e);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final CharSequence getText(String str) {
        try {
            return this.session.resolveName(str);
        } catch (RemoteException e) {
            Logger2.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    public final void performClick(String str) {
        try {
            // A click on the named asset is forwarded as removeSession with the same name.
            this.session.removeSession(str);
        } catch (RemoteException e) {
            Logger2.logError("", e);
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final NativeCustomFormatAd.DisplayOpenMeasurement getDisplayOpenMeasurement() {
        try {
            // Created at most once and only while the session reports active. If isActive is false
            // or throws, the cached value is returned, which may be null.
            if (this.mediaView == null && this.session.isActive()) {
                this.mediaView = new VideoControllerImpl(this.session);
            }
        } catch (RemoteException e) {
            Logger2.logError("", e);
        }
        return this.mediaView;
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    @Nullable
    public final MediaContent2 getMediaContent() {
        try {
            // getState is called twice: once to test for null and again to build the wrapper.
            if (this.session.getState() != null) {
                return new NativeAdMediaImpl(this.session.getState(), this.session);
            }
            return null;
        } catch (RemoteException e) {
            Logger2.logError("", e);
            return null;
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd
    public final void destroy() {
        try {
            // A failure to disconnect is logged and not rethrown.
            this.session.disconnect();
        } catch (RemoteException e) {
            Logger2.logError("", e);
        }
    }
}
