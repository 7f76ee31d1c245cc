package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** Sends the given {@code action} with its extras for the given package to the bound service. */
public final class RemoteCallTask5 extends AbstractTask {

  public final BinderHolder service;
  public final String packageName;
  public final String action;
  public final Bundle extras;

  public RemoteCallTask5(
      BinderHolder service,
      String packageName,
      String action,
      Bundle extras) {
    super(service, true);
    this.service = service;
    this.packageName = packageName;
    this.action = action;
    this.extras = extras;
  }

  @Override
  public final void execute() throws RemoteException {
    // Fails early when no binder is held; a RemoteException from the call propagates to the
    // caller.
    Preconditions2.checkNotNull(BinderHolder.getBinder(service))
        .performAction(packageName, action, extras);
  }
}
