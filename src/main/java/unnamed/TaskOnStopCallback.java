/*
 * Per-activity holder of weakly held listeners. In onStop it notifies each listener still
 * reachable, then forgets them all. getOrCreate returns the instance registered under
 * "TaskOnStopCallback" on the activity's fragment, creating and registering one when none exists.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TaskOnStopCallback extends FragmentHost {
    public final List listeners = new ArrayList();

    public TaskOnStopCallback(FragmentDelegate fragment) {
        super(fragment);
        // Registering here lets getOrCreate find this instance on later calls instead of making
        // another.
        delegate.addCallback("TaskOnStopCallback", this);
    }

    public static TaskOnStopCallback getOrCreate(Activity activity) {
        FragmentDelegate fragment = getFragmentForActivity(activity);
        synchronized (fragment) {
            TaskOnStopCallback callback = fragment.getCallback("TaskOnStopCallback", TaskOnStopCallback.class);
            if (callback == null)
                callback = new TaskOnStopCallback(fragment);
            return callback;
        }
    }

    @Override
    @MainThread3
    public final void onStop() {
        synchronized (this.listeners) {
            for (WeakReference ref : (List<WeakReference>) this.listeners) {
                ResultListener6 listener = (ResultListener6) ref.get();
                if (listener != null)
                    listener.onComplete();
            }
            // Cleared after notifying, so each added listener is called at most once; listeners
            // already collected are skipped.
            this.listeners.clear();
        }
    }

    public final void addListener(ResultListener6 listener) {
        synchronized (this.listeners) {
            this.listeners.add(new WeakReference(listener));
        }
    }
}
