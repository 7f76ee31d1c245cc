package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class RemoteActivityCall extends AbstractTask {
  public final Activity activity;
  public final ActivityLifecycleForwarder request;

  public RemoteActivityCall(ActivityLifecycleForwarder request, Activity activity) {
    super(request.dispatcher, true);
    this.request = request;
    this.activity = activity;
  }

  @Override
  public void execute() throws RemoteException {
    // The activity is wrapped with ObjectWrapper2 before the remote onActivityEvent call, which
    // may throw RemoteException.
    Preconditions2.checkNotNull(BinderHolder.asBinder(request.dispatcher))
        .onActivityEvent(ObjectWrapper2.wrap(activity), requestCode);
  }
}
