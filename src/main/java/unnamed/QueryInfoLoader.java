/*
 * Produces query info for one ad format and ad unit by asking a shared SignalGenerator for
 * signals. getGenerator creates that generator on first use under the class lock and hands the
 * same one to every later caller. generateQueryInfo stamps the current time, builds a zzm request,
 * either with defaults or from the caller's AdRequestSettings through AdRequestFactory, and passes
 * it on with a MessageForwarder that carries results back to the callback. Failures reach the
 * callback as error strings through onMessage instead of as exceptions.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.internal.ads.zzcdv;

public final class QueryInfoLoader {

    public final Context appContext;
    public final AdFormat2 adFormat;
    public final @Nullable String adUnitId;
    public final @Nullable AdRequestSettings adRequest;

    public QueryInfoLoader(Context context, AdFormat2 adFormat,
                           @Nullable AdRequestSettings request, @Nullable String adUnitId) {
        this.appContext = context;
        this.adFormat = adFormat;
        this.adRequest = request;
        this.adUnitId = adUnitId;
    }

    /**
     * Shared by every loader; guarded by the class lock in getGenerator.
     */
    public static SignalGenerator sharedGenerator;

    public static @Nullable SignalGenerator getGenerator(Context context) {
        synchronized (QueryInfoLoader.class) {
            // When creation returns null the field stays null, so the next call tries to create
            // the generator again.
            if (sharedGenerator == null) {
                sharedGenerator = TokenSource.getInstance().createGenerator(context, new AdapterCreator());
            }
            return sharedGenerator;
        }
    }

    public final void generateQueryInfo(Listener4 callback) {
        // The same timestamp goes into either request path, so both request kinds carry the moment
        // generation began.
        long requestTime = System.currentTimeMillis();
        SignalGenerator generator = getGenerator(appContext);
        if (generator == null) {
            callback.onMessage("Internal Error, query info generator is null.");
            return;
        }
        WrappedObject wrappedContext = ObjectWrapper2.wrap(appContext);
        zzm request;
        if (adRequest == null) {
            RequestBuilder11 builder = new RequestBuilder11();
            builder.setRequestDelay(requestTime);
            request = builder.build();
        } else {
            // This writes the time into the caller's own settings object, which therefore changes
            // on every call.
            adRequest.setRequestTime(requestTime);
            request = AdRequestFactory.INSTANCE.buildRequest(appContext, adRequest);
        }
        zzcdv generateParams = new zzcdv(
                adUnitId, adFormat.name(), null, request);
        try {
            // Results arrive through MessageForwarder, not as a return value; a RemoteException
            // becomes the generic error message below.
            generator.generateSignals(wrappedContext, generateParams,
                    new MessageForwarder(this, callback));
        } catch (RemoteException e) {
            callback.onMessage("Internal Error.");
        }
    }
}
