/*
 * Builds an Event3 transformer that stops the upstream once the lifecycle reaches the event paired
 * with it by the mapping function. call() asks Lifecycles.untilCorresponding for a signal from the
 * shared lifecycle and the mapping, maps it through TO_ERROR_SINGLE, narrows it with singleOrError
 * and passes it with the upstream to Event3.takeUntil. equals and hashCode use both fields, so
 * transformers built from equal lifecycles and mappings compare equal.
 */
package unnamed;

import rx.Observable;

public final
class UntilCorrespondingEventTransformer<T>
		implements Event3.Transformer
{
	public final Observable<T> sharedLifecycle;
	public
	final Func1<T, T> correspondingEvents;

	public UntilCorrespondingEventTransformer(
			@WhenNonNull Observable<T> sharedLifecycle,
			@WhenNonNull Func1<T, T> correspondingEvents
	)
	{

		this.sharedLifecycle = sharedLifecycle;
		this.correspondingEvents = correspondingEvents;
	}

	@Override
	public Event3 call(Event3 upstream)
	{
		// The signal is built again on each call, so every transformed upstream gets its own.
		return Event3.takeUntil(upstream, Lifecycles.untilCorresponding(this.sharedLifecycle, this.correspondingEvents)
				.map(FunctionConstants.TO_ERROR_SINGLE)
				.singleOrError());
	}

	@Override
	public
	boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		else if (o != null && UntilCorrespondingEventTransformer.class == o.getClass()) {
			UntilCorrespondingEventTransformer<?> that = (UntilCorrespondingEventTransformer<?>)o;
			if (!this.sharedLifecycle.equals(that.sharedLifecycle)) {
				return false;
			}
			else {
				return this.correspondingEvents.equals(that.correspondingEvents);
			}
		}
		else {
			return false;
		}
	}

	@Override
	public
	int hashCode()
	{
		int result = this.sharedLifecycle.hashCode();
		// Combines both hashes with the multiplier 31, using the same fields as equals so equal
		// transformers hash alike.
		result = 31 * result + this.correspondingEvents.hashCode();
		return result;
	}

	@Override
	public
	String toString()
	{
		return "UntilCorrespondingEventCompletableTransformer{sharedLifecycle=" + this.sharedLifecycle + ", correspondingEvents=" + this.correspondingEvents + "}";
	}
}
