/*
 * Builds and starts a request queue backed by a size-limited disk cache in a folder derived from
 * the application context. It sends network work through the given handler, or through a default
 * stack when the handler is null.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public final class ImageCacheFactory {
    @NonNull
    public static RequestQueue createDiskCache(Context context, RequestHandler3 handler) {
        StackAdapter adapter;
        if(handler == null) {
            adapter = new StackAdapter(new DefaultStack(null, null));
        }
        else {
            adapter = new StackAdapter(handler);
        }
        Context applicationContext = context.getApplicationContext();
        DiskCacheFolder diskCacheFolder = new DiskCacheFolder(applicationContext);
        // 5 MiB disk cache, 4 network threads
        RequestQueue requestQueue = new RequestQueue(new LimitedDiskCache(diskCacheFolder, 5242880), adapter, 4);
        requestQueue.start();
        return requestQueue;
    }
}
