/*
 * Fluent builder that collects handlers, an interceptor, an executor and per-name header entries,
 * then hands itself to AdRequestData in build. Each setter replaces the previous value and returns
 * this, so calls chain in any order, and handlers never set stay null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RequestBuilder3 {
    public AdListenerImpl requestHandler;
    public AdLoadListener responseHandler;
    public CallbackInterface errorHandler;
    public RemoteCallback interceptor;
    public AdLoaderListener executor;
    /**
     * headers and extras share keys, and extras holds only names whose addHeader call supplied a
     * click listener.
     */
    public final SimpleMap headers = new SimpleMap<>();
    public final SimpleMap extras = new SimpleMap<>();

    public final RequestBuilder3 setRequestHandler(AdListenerImpl handler) {
        this.requestHandler = handler;
        return this;
    }

    public final RequestBuilder3 setResponseHandler(AdLoadListener handler) {
        this.responseHandler = handler;
        return this;
    }

    public final RequestBuilder3 setErrorHandler(CallbackInterface handler) {
        this.errorHandler = handler;
        return this;
    }

    public final RequestBuilder3 setInterceptor(RemoteCallback callback) {
        this.interceptor = callback;
        return this;
    }

    public final RequestBuilder3 addHeader(String name, AdRequest request, @Nullable CustomClickListener clickListener) {
        this.headers.put(name, request);
        // A null listener leaves extras untouched, so an extra stored earlier under the same name
        // remains.
        if (clickListener != null) {
            this.extras.put(name, clickListener);
        }
        return this;
    }

    public final RequestBuilder3 setExecutor(AdLoaderListener listener) {
        this.executor = listener;
        return this;
    }

    public final AdRequestData build() {
        return new AdRequestData(this,  null);
    }
}
