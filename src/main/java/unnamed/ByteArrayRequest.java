/*
 * Wraps a string request with a fixed body and header map. Each delivered response goes to an
 * extra callback before the base class handles it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ByteArrayRequest extends StringRequest
{
    public final ResponseCallback listener2;
    public final byte[] data;
    public final Map responseHeaders;
    
    public ByteArrayRequest(final RequestQueueHolder requestQueueHolder, final int method, final String url, final ValueConsumer valueConsumer, final RequestErrorListener errorListener, final byte[] array, final Map responseHeaders, final ResponseCallback listener2) {
        super(method, url, valueConsumer, errorListener);
        this.data = array;
        this.responseHeaders = responseHeaders;
        this.listener2 = listener2;
    }
    
    @Override
    public final byte[] getBody() throws RequestException {
        // Returns the array given at construction, null included, without copying it, so later
        // changes to that array show up in the body.
        final byte[] data = this.data;
        byte[] data2;
        if (data == null) {
            data2 = null;
        }
        else {
            data2 = data;
        }
        return data2;
    }
    
    @Override
    public final Map getHeaders() throws RequestException {
        final Map responseHeaders = this.responseHeaders;
        // A null map becomes the shared empty map, so callers never get null headers.
        if (responseHeaders == null) {
            return Collections.EMPTY_MAP;
        }
        return responseHeaders;
    }
    
    @Override
    public final void deliverResponse(final Object response) {
        // The response must be a String; any other type fails the cast before either listener
        // runs.
        this.notifyListener((String)response);
    }
    
    @Override
    public final void notifyListener(final String response) {
        // listener2 sees the response first, then the base class's listener.
        this.listener2.onResponse(response);
        super.notifyListener(response);
    }
}
