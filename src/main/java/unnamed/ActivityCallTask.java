/*
 * Wraps one remote call for later execution. The constructor stores the connector, activity,
 * callback name and payload, and execute() passes them, with the inherited timestamp, to the
 * binder held by the connector.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final
class ActivityCallTask
		extends AbstractTask
{
	public final BinderHolder connector;
	public final Activity activity;
	public final String callbackName;
	public final String payload;

	public ActivityCallTask(final BinderHolder connector, final Activity activity, final String callbackName, final String payload)
	{
		super(connector, true);
		this.connector = connector;
		this.activity = activity;
		this.callbackName = callbackName;
		this.payload = payload;
	}

	@Override
	public final
	void execute()
			throws RemoteException
	{
		// The binder goes through Preconditions2.checkNotNull before use, the activity is wrapped
		// with ObjectWrapper2 before the call, and a RemoteException is not caught here but goes
		// to the caller of execute().
		Preconditions2.checkNotNull(BinderHolder.getBinder(this.connector)).invoke(ObjectWrapper2.wrap(this.activity), this.callbackName, this.payload, this.timestamp);
	}
}
