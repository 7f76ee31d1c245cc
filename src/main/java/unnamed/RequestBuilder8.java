/*
 * Mutable builder whose setters store HTTP options and return the builder for chaining. build then
 * creates a TransferSink from the values current at that moment. Every built sink gets the one
 * cookieJar the builder owns, so cookies are shared across sinks.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class RequestBuilder8 implements DataSourceFactory {
    @Nullable
    public String userAgent;

    @Nullable
    public PreloadListener proxy;

    public final CookieStore cookieJar = new CookieStore();

    public boolean cookiesEnabled;

    /**
     * Both timeouts start at 8000 and go to TransferSink unchanged. The setters accept any int
     * without a range check.
     */
    public int connectTimeout = 8000;

    public int readTimeout = 8000;


    public final RequestBuilder8 setUserAgent(@Nullable String str) {
        userAgent = str;
        return this;
    }

    public final RequestBuilder8 setConnectTimeout(int i) {
        connectTimeout = i;
        return this;
    }

    public final RequestBuilder8 setReadTimeout(int i) {
        readTimeout = i;
        return this;
    }

    public final RequestBuilder8 setProxy(@Nullable PreloadListener proxy2) {
        proxy = proxy2;
        return this;
    }

    // Enables or disables cookie handling for data sources built afterwards.
    public final RequestBuilder8 setCookiesEnabled(boolean z) {
        cookiesEnabled = z;
        return this;
    }

    @Override
    public final TransferSink build() {
        TransferSink okHttpDataSource = new TransferSink(userAgent, connectTimeout, readTimeout, cookiesEnabled, false, cookieJar, null, false, null);
        PreloadListener proxy2 = proxy;
        // The proxy is applied after construction and only when one is set. With null, setProxy is
        // never called.
        if (proxy2 != null) {
            okHttpDataSource.setProxy(proxy2);
        }
        return okHttpDataSource;
    }
}
