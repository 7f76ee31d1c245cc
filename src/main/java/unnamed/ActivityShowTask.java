/*
 * Runs on its dispatcher as a task: it gets the service for the forwarder's dispatcher, checks
 * that it is not null, and reports that the given activity was shown. The activity is wrapped, and
 * the task's own timestamp is passed along.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityShowTask extends AbstractTask {

    public final ActivityLifecycleForwarder request;
    public final Activity activity;

    public ActivityShowTask(ActivityLifecycleForwarder activityRegistrationTask, Activity activity) {
        super(activityRegistrationTask.dispatcher, true);
        this.request = activityRegistrationTask;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        Preconditions2.checkNotNull(BinderHolder.getService(request.dispatcher))
                .onActivityShown(ObjectWrapper2.wrap(activity), this.timestamp);
    }
}
