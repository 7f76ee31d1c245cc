/*
 * Performs a GET whose response is copied into an HttpConnection and then set on a
 * SafeSettableFuture. The constructor opens the connection before any response arrives.
 * deliverResponse records the headers and status and writes the body when allowed and non-null. It
 * sets the future last.
 */
package unnamed;

import java.util.Map;

public final class GetRequest extends EventLogger {
    public final SafeSettableFuture listener;
    public final HttpConnection connection;

    public GetRequest(String url, Map headers, SafeSettableFuture listener) {
        // Errors are routed through a ResponseErrorListener that wraps the same future that
        // deliverResponse sets.
        super(0, url, new ResponseErrorListener(listener));
        this.listener = listener;
        connection = new HttpConnection(null);

        this.connection.open(url, "GET", null, null);
    }

    @Override
    public final void deliverResponse(Object in) {
        ConfigSource response = (ConfigSource) in;

        Map<String, String> headers = response.headers;
        int sc = response.statusCode;
        connection.setResponse(headers, sc);

        byte[] data = response.data;

        if (HttpConnection.isRequestBodyAllowed() && data != null) {
            connection.writeBody(data);
        }
        listener.set(response);
    }

    @Override
    public final ResultHolder parseNetworkResponse(ConfigSource in) {
        return ResultHolder.ofValue(in, HttpCacheParser.cacheEntryOf(in));
    }
}
