/*
 * Routes URLs either to an immediate transport or to a buffer, based on settings.isOfflineAd.
 * sendAll sends each URL at priority 2. scheduleAll first resolves each URL, through the
 * attribution handler when the flag is on and the URL is a tracking URL. It then hands the result
 * to a ScheduledRequest on Scopes.IO.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import java.util.Iterator;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class RequestDispatcher {
    public final ResultCallback7 transport;
    public final AdResponse3 settings;
    public final AdCallback pool;
    public final LoadResponse executor;
    public final RequestBuffer dispatcher;
    public final AttributionUrlHandler cache;

    @VisibleForTesting
    public RequestDispatcher(
        ResultCallback7 transport,
        RequestBuffer dispatcher,
        AdResponse3 settings,
        AdCallback pool,
        AttributionUrlHandler cache,
        LoadResponse executor) {
      this.settings = settings;
      this.pool = pool;
      this.transport = transport;
      this.dispatcher = dispatcher;
      this.cache = cache;
      this.executor = executor;
    }

    public final void sendAll(List array, @Nullable AdLifecycleHandler callbacks) {
        // Each element is cast to String. A non-String element throws ClassCastException after
        // earlier URLs have already been sent. An empty list sends nothing.
        Iterator iterator = array.iterator();

        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            send(url, 2, callbacks);
        }

    }

    public final void scheduleAll(List array, int code) {
        Iterator iterator = array.iterator();

        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            ConfigFlag flag = AdFlags.attributionEnabled;
            // The flag is read again for each URL, and the cast assumes the config stores a
            // Boolean for it.
            boolean enabled = ((Boolean) ConfigManager.getInstance().get(flag)).booleanValue();
            ListenableFuture<String> future;

            if (enabled && AttributionUrlHandler.isTrackingUrl(url)) {
                TokenSource tokenSource = TokenSource.getDefault();
                future = cache.fromUrl(url, tokenSource);
            } else {
                // When the flag is off, or the URL is not a tracking URL, resolution is skipped
                // and the URL is used unchanged.
                future = Futures.immediateFuture(url);
            }
            // Each URL gets its own ScheduledRequest carrying this dispatcher and the caller's
            // code.
            Futures.addCallback(future, new ScheduledRequest(this, code), Scopes.IO);
        }
    }

    public final void send(String url, int priority, @Nullable AdLifecycleHandler callbacks) {
        // Online ads dispatch through the transport with the ping config and executor. Offline ads
        // are buffered with pool.type and the priority, and the callbacks are not passed on.
        if (!settings.isOfflineAd) {
            transport.dispatch(url, settings.networkPingConfig, executor, callbacks);
        } else {
            dispatcher.add(url, pool.type, priority);
        }
    }
}
