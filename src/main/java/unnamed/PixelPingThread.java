/*
 * Thread that, when run, appends each params entry as a query parameter to a fixed ping URL and
 * passes the resulting string to PixelSender.send. The configuration argument is not stored.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class PixelPingThread extends Thread {

    public final Map<String, String> params;

    public PixelPingThread(ConfigHolder configuration, Map<String, String> params) {
        super();
        this.params = params;
    }

    @Override
    public final void run() {
        // Build the uri from the server url and query params.
        String urlString = "https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps";
        Uri.Builder builder = Uri.parse(urlString).buildUpon();
        Set<String> keys = params.keySet();
        // Parameters are appended in the map's iteration order, so their order in the URL depends
        // on the map type.
        for (String key : keys) {
            String value = (String) params.get(key);
            builder.appendQueryParameter(key, value);
        }
        String finalUrl = builder.build().toString();
        PixelSender.send(finalUrl);
    }
}
