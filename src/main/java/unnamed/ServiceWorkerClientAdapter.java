/*
 * Bridges the WebView support library's service worker client boundary to a ClientDelegate,
 * advertising one feature and forwarding request interception.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

/**
 * Adapts between {@link ServiceWorkerClientBoundaryInterface} and {@link ClientDelegate}.
 */
public class ServiceWorkerClientAdapter implements ServiceWorkerClientBoundaryInterface {
    public final ClientDelegate delegate;

    public ServiceWorkerClientAdapter(@NonNull ClientDelegate clientDelegate) {
        delegate = clientDelegate;
    }

    @Override
    @NonNull
    public String[] getSupportedFeatures() {
        // A fresh array on each call lists only the request-interception feature, telling the
        // boundary that shouldInterceptRequest is implemented.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(@NonNull WebResourceRequest request) {
        // Whatever the delegate returns passes through unchanged; a null response lets WebView
        // load the request normally.
        return delegate.shouldInterceptRequest(request);
    }
}
