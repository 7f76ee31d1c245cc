/*
 * A Callable that waits on each ResultFuture in the list and collects the non-null JSONObject
 * results into a JSONArray. It then wraps that array's text, together with the bundle and tag, in
 * an RtbBundleWriter. When no result arrives, it returns a writer over an empty array only if the
 * SEND_EMPTY_SIGNALS flag is on. Otherwise it returns null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonBatchCallable 
implements Callable 
{
    public final List results;
    public final Bundle extras;
    public final String tag;

    public JsonBatchCallable(List list, Bundle bundle, String str) {
        this.results = list;
        this.extras = bundle;
        this.tag = str;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        int requestCount = SignalCollector.requestCount;
        RtbBundleWriter writer;
        JSONArray jsonArray = new JSONArray();
        Iterator it = this.results.iterator();
        while (it.hasNext()) {
            ResultFuture resultFuture = (ResultFuture) it.next();
            // A future that failed makes get() throw ExecutionException, which ends call() without
            // a writer.
            if (((JSONObject) resultFuture.get()) != null) {
                jsonArray.put(resultFuture.get());
            }
        }
        // Example: with three futures all yielding null and the flag on, the writer gets "[]";
        // with the flag off, call() returns null.
        if (jsonArray.length() == 0 && ((Boolean) ConfigManager.getInstance().getValue(AdFlags.SEND_EMPTY_SIGNALS)).booleanValue()) {
            writer = new RtbBundleWriter(new JSONArray().toString(), this.extras, this.tag);
        } else {
            writer = jsonArray.length() != 0 ? new RtbBundleWriter(jsonArray.toString(), this.extras, this.tag) : null;
        }
        if (writer == null) {
            return null;
        }
        return writer;
    }
}
