/*
 * Turns the outcome of an asynchronous step into a dispatched list. Both callbacks build a list
 * from the session's builder using its ad unit ID, format, extras, observer and settings plus the
 * stored event name, then hand the list to the session's dispatcher. They differ only in the
 * string passed to the builder and in whether the lifecycle handler is passed to dispatch.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final
class ResultCallback10
		implements ResultCallback9
{
	public final String eventName;
	public final Session4 session;

	/**
	 * Creates a callback that dispatches the built list for the given event name.
	 */
	public ResultCallback10(Session4 param, String str)
	{
		this.eventName = str;
		// The session must be non-null; the event name is stored without a check.
		Objects.requireNonNull(param);
		this.session = param;
	}

	@Override
	public final
	void onFailure(Throwable th)
	{
		Session4 param = this.session;
		// On failure the builder's string argument is null and dispatch receives no lifecycle
		// handler.
		List list = param.getBuilder().build(param.getAdUnitId(), param.getFormat(), false, this.eventName, null, param.getExtras(), param.getObserver(), param.getSettings());
		param.getDispatcher()
				.dispatch(list, null);
	}

	@Override
	public final
	void onSuccess(Object jsVal)
	{
		String str = this.eventName;
		// The success value must be a String, or the cast throws ClassCastException.
		String str2 = (String)jsVal;
		Session4 param = this.session;
		List list = param.getExtras();
		Observer observer = param.getObserver();
		Tracker tracker = param.getSettings();
		List list2 = param.getBuilder().build(param.getAdUnitId(), param.getFormat(), false, str, str2, list, observer, tracker);
		AdLifecycleHandler lifecycleHandler = param.getLifecycleHandler();
		param.getDispatcher()
				.dispatch(list2, lifecycleHandler);
	}
}
