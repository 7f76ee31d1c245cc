/*
 * Collects parameter maps from a ParamCollector and adds shared entries before returning them: a
 * version string under "v", a new Throwable under "t", and an "int" value. addSignals takes "int"
 * from the future under "gs", falls back to the String future under "ai" and finally to "E", and
 * bounds each wait by a timeout read from Config4. getListeners skips the delegate and returns
 * only the "t" entry.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SignalCollector8 implements ReflectionCache {
    public final Context context;
    public final long mSignalTimeoutMs;
    public final long mAdTimeoutMs;
    public final ParamCollector mDelegate;
    public final String mVersionName;

    public SignalCollector8(Context context, Config4 config, ParamCollector collector) {
        this.context = context;
        this.mVersionName = config.o000ooo();
        this.mSignalTimeoutMs = config.o0O0ooO();
        this.mAdTimeoutMs = config.o00oOoo();
        this.mDelegate = collector;
    }

    public final void addSignals(Map map) {
        String str;

        map.put("v", mVersionName);
        map.put("t", new Throwable());

        try {
            Future future = (ListenableFuture) map.get("gs");

            // On API 31 and later an unfinished "gs" future is not waited on at all; on older
            // versions the get below waits up to mSignalTimeoutMs.
            if (future == null || (Build.VERSION.SDK_INT >= 31 && !future.isDone())) {
                str = "E";
            } else {
                ClientAnalyticsMessage message = ((ClientAnalyticsMessage) future.get(mSignalTimeoutMs, TimeUnit.MILLISECONDS));

                // The media URL must be longer than one character to be used.
                if (message != null && message.getMediaUrl().length() > 1) {
                    str = message.getMediaUrl();
                } else {
                    str = "E";
                }
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            // A wrong value type, interruption, failure or timeout all fall back to "E".
            str = "E";
        }

        // The "ai" future is consulted only when "gs" gave nothing usable.
        if (str.equals("E")) {
            String str2;

            try {
                Future future2 = (ListenableFuture) map.get("ai");

                if (future2 != null) {
                    str2 = (String) future2.get(mAdTimeoutMs, TimeUnit.MILLISECONDS);

                    // When StringHelper.isEmpty accepts the value, str stays "E"; exceptions from
                    // this wait are swallowed with the same result.
                    if (!StringHelper.isEmpty(str2)) {
                        str = str2;
                    }
                }

            } catch (InterruptedException | ExecutionException | ClassCastException | TimeoutException e2) {

            }
        }

        // Written on every path, so the map always gains "int".
        map.put("int", str);
    }

    @Override
    public final Map getBindings() {
        Map map = mDelegate.collectParams();

        // Runs after the delegate fills the map, so "v", "t" and "int" overwrite any entries the
        // delegate put under those keys.
        addSignals(map);

        return map;
    }

    @Override
    public final Map getListeners() {
        Map map = new HashMap();

        map.put("t", new Throwable());

        return map;
    }

    @Override
    public final Map getCallbacks() {
        // The second argument is always null here.
        Map map = mDelegate.collectViewParams(context, null);

        addSignals(map);

        return map;
    }

    @Override
    public final Map getMappings() {
        Map map = mDelegate.collectEventParams();

        addSignals(map);

        return map;
    }

}
