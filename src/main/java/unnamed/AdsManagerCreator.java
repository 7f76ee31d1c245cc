/*
 * Provides three ways to get an ads manager: a local placeholder, one built by a creator that is
 * loaded remotely by class name, and one built by a creator passed in by the caller. Both remote
 * paths wrap the stored context and listener, then pass them to the creator along with the stored
 * size parcel and the same fixed integer.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Objects;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdsManagerCreator extends AdLoaderBase {
    public final Context context;
    public final AdEventListener listener;
    public final AdSizeParcel request;

    public AdsManagerCreator(AdLoaderHost host, Context context, AdSizeParcel adSizeParcel, AdEventListener adEventListener) {
        this.context = context;
        this.request = adSizeParcel;
        this.listener = adEventListener;
        // The host is only checked for null; it is not stored.
        Objects.requireNonNull(host);
    }

    @Override
    @NonNull
    public final Object createPlaceholder() {
        return new PlaceholderAdsManager();
    }

    @Override
    @Nullable
    public final Object createRemoteManager() throws RemoteException {
        Context context = this.context;
        // The context is wrapped before the try block, so a failure here is not caught by the
        // handler below.
        ObjectWrapper wrap = ObjectWrapper2.wrap(context);
        try {
            return ((AdsManagerCreatorService) RemoteCreatorLoader.load(context, "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl",
                    binder -> AdsManagerCreatorStub.asInterface((IBinder) binder))).newAdsManager(wrap, this.request, 260480000, new LoggerWrapper(this.listener));
        } catch (WrappedException | RemoteException | NullPointerException e) {
            // A load failure, a remote error or a null pointer during creation returns null
            // instead of throwing.
            return null;
        }
    }

    @Override
    public final Object createFromRemote(AdManagerCreator2 adManagerCreator2) throws RemoteException {
        ObjectWrapper wrapper = ObjectWrapper2.wrap(this.context);
        LoggerWrapper loggerWrapper = new LoggerWrapper(this.listener);
        return adManagerCreator2.createAdsManager(wrapper, this.request, 260480000, loggerWrapper);
    }
}
