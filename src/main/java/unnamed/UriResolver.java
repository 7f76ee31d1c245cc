/*
 * Callable that, when invoked, returns AdUtil.parseQueryParams for the URI given at construction.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriResolver implements Callable {

    public final Uri uri;

    public UriResolver(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() {
        MainThreadHandler mainThreadHandler = AdUtil.mainThreadHandler;
        adServices.getAdUtil();
        return AdUtil.parseQueryParams(this.uri);
    }
}
