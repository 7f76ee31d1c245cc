/*
 * Task that, when executed, takes the binder from its BinderHolder, passes it through
 * Checks.checkNotNull, and calls onServiceCall on it with the stored callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceCallTask extends AbstractTask {
	public final BinderHolder service;
	public final ServiceCallback callback;

	public ServiceCallTask(BinderHolder service, ServiceCallback callback) {
		super(service, true);
		this.service = service;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException {
		Checks.checkNotNull(BinderHolder.getBinder(service)).onServiceCall(callback);
	}
}
