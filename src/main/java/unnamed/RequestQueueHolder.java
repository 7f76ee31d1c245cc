/*
 * Sends HTTP requests through one RequestQueue shared by all instances and returns futures for
 * their results. The first constructor call creates that queue under queueLock, and later
 * instances reuse it. It uses ImageCacheFactory's queue when PackageInfoUtils reports unsupported
 * or the new-queue flag is off, and RequestFactoryC's queue otherwise. The request methods
 * therefore rely on a constructor having run first.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.annotation.Nullable;

@InternalApiEmbeddedOnly
public final class RequestQueueHolder {
    public static final Object queueLock;

    public static RequestQueue requestQueue;

    static {
        queueLock = new Object();
    }

    public RequestQueueHolder(Context adContext) {
        super();
        // The application context is used when there is one; otherwise the given context is kept.
        Context lAdContext = adContext.getApplicationContext();
        if(lAdContext != null) {
            adContext = lAdContext;
        }

        synchronized(RequestQueueHolder.queueLock) {
            if(RequestQueueHolder.requestQueue == null) {
                // Flags are initialised before the new-queue flag is read from ConfigManager.
                AdFlags.init(adContext);
                RequestQueue lRequestQueue = (PackageInfoUtils.isUnsupported() ||
                                              !((boolean) ((Boolean) ConfigManager.getInstance()
                                                                                  .getValue(
                                                                                          AdFlags.NEW_QUEUE_FLAG))))
                        ? ImageCacheFactory.createDiskCache(adContext, null)
                        : RequestFactoryC.create(adContext);
                RequestQueueHolder.requestQueue = lRequestQueue;
            }
        }
    }

    public final ListenableFuture newStringRequest(String url) {
        // The returned future is the one handed to the GetRequest along with the URL.
        SafeSettableFuture safeSettableFuture = new SafeSettableFuture();
        RequestQueueHolder.requestQueue.add(new GetRequest(url, null, safeSettableFuture));
        return safeSettableFuture;
    }

    public final ListenableFuture performRequest(int method, String url, @Nullable Map headers,
            @Nullable byte[] body) {
        // lResponseHolder is both the future returned to the caller and the holder shared with the
        // listener and the request.
        ResponseHolder lResponseHolder = new ResponseHolder(null);
        ResponseListener listener = new ResponseListener(this, url, lResponseHolder);
        DebugLogger lDebugLogger = new DebugLogger(null);
        Request lRequest = new ByteArrayRequest(this, method, url, lResponseHolder, listener,
                                                body, headers, lDebugLogger);
        // Debug logging runs only when enabled. A NamedTemplate thrown while reading the URL or
        // headers is logged as an error, and the request is still queued.
        if(DebugLogger.isEnabled()) {
            try {
                lDebugLogger.log(url, "GET", lRequest.getUrl(), lRequest.getHeaders());
            }
            catch(NamedTemplate e) {
                Logger2.logError(e.getMessage());
            }
        }

        RequestQueueHolder.requestQueue.add(lRequest);
        return lResponseHolder;
    }
}
