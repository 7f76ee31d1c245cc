/*
 * Tracks ad responses in an insertion-ordered map of RequestEntry states and times the overall
 * request. trackAll seeds entries with state 0x7FFFFFFF, track marks one as 9 and attaches a
 * RequestCallback to its future, and onCompleted moves an entry to 8. onFinish stops the clock and
 * sets finished, after which onCompleted no longer changes states. Every method that changes state
 * runs under the instance lock.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class RequestTracker {
    public final Clock2 clock;
    public final TrackerConfig config;
    public final ResultCallback7 tracker;
    public final boolean debugEnabled;
    /**
     * getEntries hands out this map itself, so outside readers must lock on the tracker.
     */
    @GuardedBy("this")
    public final LinkedHashMap entries;
    public final HandlerProvider sink;
    public boolean finished;
    public long startTime;
    public long elapsedTime;

    public RequestTracker(Clock2 clock, TrackerConfig config, HandlerProvider sink, ResultCallback7 tracker) {
        this.entries = new LinkedHashMap();
        this.clock = clock;
        this.config = config;
        // The debug flag is read once here, so later changes to the config value do not reach this
        // tracker.
        this.debugEnabled = ((Boolean)ConfigManager.getInstance().get(AdFlags.DEBUG_ENABLED)).booleanValue();
        this.sink = sink;
        this.tracker = tracker;
    }

    public final synchronized long getElapsedTime() {
        return this.elapsedTime;
    }

    public final synchronized void markEnd() {
        this.elapsedTime = this.clock.now() - this.startTime;
    }

    public final synchronized void markStart() {
        this.startTime = this.clock.now();
    }

    public final synchronized void onCompleted(AdResponse3 response) {
        RequestEntry entry = (RequestEntry)this.entries.get(response);
        // Only responses already in entries can complete, and none can after onFinish.
        if(entry != null && !this.finished) {
            entry.state = 8;
        }
    }

    public final synchronized void onFinish(@Nullable AdResponse3 response) {
        this.elapsedTime = this.clock.now() - this.startTime;
        if(response != null) {
            this.sink.record(response);
        }
        this.finished = true;
    }

    public final synchronized String describe() {
        List list = new ArrayList();
        for(Object object: this.entries.entrySet()) {
            RequestEntry entry = (RequestEntry)((Map.Entry)object).getValue();
            // Entries still in their trackAll state are left out: a seeded entry plus one tracked
            // entry yields just the tracked entry's string, and several are joined by "_".
            if(entry.state != 0x7FFFFFFF) {
                list.add(entry.toString());
            }
        }
        return TextUtils.join("_", list);
    }

    public final boolean isRequestDone(AdResponse3 response) {
        return this.isCompleted(response);
    }

    public final synchronized void trackAll(List responses) {
        this.startTime = this.clock.now();
        for(Object object: responses) {
            AdResponse3 response = (AdResponse3)object;
            String s = response.allocationId;
            // Responses with a null or empty allocationId are not seeded. Putting a response that
            // is already present replaces its entry but keeps its original position.
            if(!TextUtils.isEmpty(s)) {
                this.entries.put(response, new RequestEntry(s, response.ruleExternalId, 0x7FFFFFFF, 0L, null));
            }
        }
    }

    public final synchronized ListenableFuture track(ServicePair y, AdResponse3 response, ListenableFuture future, Tracker a0) {
        AdCallback callback = y.second.callback;
        long v = this.clock.now();
        String s = response.allocationId;
        // Only a null allocationId is skipped here, so an empty one is tracked; the future is
        // returned unchanged either way.
        if(s != null) {
            this.entries.put(response, new RequestEntry(s, response.ruleExternalId, 9, 0L, null));
            // RequestCallback receives v, the time this call began, along with the service's
            // callback.
            Futures.addCallback(future, new RequestCallback(this, v, callback, response, s, a0, y), DirectExecutor.INSTANCE);
        }
        return future;
    }

    public final TrackerConfig getConfig() {
        return this.config;
    }

    public final ResultCallback7 getTracker() {
        return this.tracker;
    }

    public final Clock2 getClock() {
        return this.clock;
    }

    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public final LinkedHashMap getEntries() {
        return this.entries;
    }

    public final HandlerProvider getListener() {
        return this.sink;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isCompleted(AdResponse3 response) {
        int state;
        synchronized(this) {
            RequestEntry entry = (RequestEntry)this.entries.get(response);
            if(entry == null) {
                return false;
            }
            // The state is copied under the lock and compared after the lock is released.
            state = entry.state;
        }
        return state == 8;
    }
}
