/*
 * A request that decodes the response body into a String and passes it to a listener.
 * parseNetworkResponse picks the charset from the Content-Type header and wraps the text with
 * cache headers taken from the response. deliverResponse forwards the text to notifyListener,
 * which reads the listener under a lock and invokes it outside that lock.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Map;
import androidx.annotation.Nullable;
import androidx.annotation.GuardedBy;

public class StringRequest extends EventLogger {

    /**
     * Guards the read of listener in notifyListener.
     */
    public final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock")
    public final ValueConsumer listener;


    public StringRequest(int method, String url, ValueConsumer listener, @Nullable ErrorListener eventLogger ) {
        super(method, url, eventLogger);
        this.listener = listener;
    }

    @Override public void deliverResponse(Object response) {
        notifyListener((String) response);
    }


    @Override
    public final ResultHolder parseNetworkResponse(final ConfigOptions response) {
        String parsed;
        try {
            byte[] data = response.data;
            Map headers = response.headers;
            // Charset from the Content-Type header, ISO-8859-1 if none is given
            String charset = "ISO-8859-1";
            if (headers != null) {
                String contentType = (String) headers.get("Content-Type");
                if (contentType != null) {
                    // For example, "text/html; charset=UTF-8" splits into "text/html" and "
                    // charset=UTF-8". Index 0, the media type, is skipped; the trimmed second part
                    // splits into "charset" and "UTF-8". The key match is case-sensitive and the
                    // first match wins.
                    String[] params = contentType.split(";", 0);
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // If the header names a charset the platform does not support, the bytes are decoded
            // with the platform default charset.
            parsed = new String(response.data);
        }
        return ResultHolder.ofValue(parsed, CacheHeaders.fromResponse(response));
    }


    public void notifyListener(final String response) {
        final ValueConsumer listener;
        // The listener is read under the lock but called after the lock is released, so the
        // callback never runs while holding it. A null listener drops the response.
        synchronized (lock) {
            listener = this.listener;
        }
        if (listener != null) {
            listener.accept(response);
        }
    }
}
