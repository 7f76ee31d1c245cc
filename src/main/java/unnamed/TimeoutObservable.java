/*
 * Lets through at most one signal from the wrapped source. If the scheduled timeout fires first,
 * it instead fails with TimeoutException or hands the subscriber over to a fallback source.
 * TimeoutSubscriber sits between the source and the downstream subscriber and also serves as the
 * timer action. An AtomicBoolean decides which path wins, and the winner then unsubscribes the
 * wrapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.plugins.RxJavaHooks;
import rx.Subscriber;
import rx.functions.Action0;

public final class TimeoutObservable<T> implements Transformers.Source<T> {

	public final Transformers.Source<T> source;

	public final long timeout;

	public final TimeUnit unit;

	public final TimeSource scheduler;

	public final Transformers.Source<? extends T> fallback;

	public TimeoutObservable(final Transformers.Source<T> source, final long timeout, final TimeUnit unit,
					  final TimeSource scheduler, final Transformers.Source<? extends T> other) {

		this.source = source;
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
		this.fallback = other;
	}

	public static final class TimeoutSubscriber<T> extends Subscriber<T> implements Action0 {

		public final Subscriber<? super T> subscriber;

		public final Transformers.Source<? extends T> fallback;

		/**
		 * Flips from false to true exactly once; whichever of onNext, onError, onCompleted or call
		 * flips it is the only one that reaches downstream.
		 */
		public final AtomicBoolean once;

		public TimeoutSubscriber(final Subscriber<? super T> subscriber, final Transformers.Source<? extends T> other) {
			this.subscriber = subscriber;
			this.fallback = other;
			this.once = new AtomicBoolean();
		}

		@Override public void onNext(final T t) {
			// Only the first item is forwarded. Later items and a completion after it are dropped
			// because the flag is already set.
			if (once.compareAndSet(false, true)) {
				// cleanup and forward
				try {
					subscriber.onNext(t);
				} finally {
					// Placed in finally so the wrapper unsubscribes even if the downstream onNext
					// throws.
					unsubscribe();
				}
			}
		}

		@Override public void onError(final Throwable e) {
			if (once.compareAndSet(false, true)) {
				try {
					subscriber.onError(e);
				} finally {
					unsubscribe();
				}
			} else {
				// An error that arrives after a result or a timeout cannot go downstream, so it
				// goes to the global RxJavaHooks error handler rather than being lost.
				RxJavaHooks.onError(e);
			}
		}

		@Override public void onCompleted() {
			if (once.compareAndSet(false, true)) {
				try {
					subscriber.onCompleted();
				} finally {
					unsubscribe();
				}
			}
		}

		@SuppressWarnings("unchecked")
		@Override public void call() {
			if (once.compareAndSet(false, true)) {
				// timed out: switch to the fallback or fail
				try {
					Transformers.Source<? extends T> f = fallback;
					// With no fallback the subscriber receives a TimeoutException. Otherwise a
					// ForwardingSubscriber passes the fallback's signals straight through to it.
					if (f == null) {
						subscriber.onError(new TimeoutException());
					} else {
						TimeoutSubscriber.ForwardingSubscriber<T> fs =
							new TimeoutSubscriber.ForwardingSubscriber<>(subscriber);
						subscriber.setProducer(fs);

						f.call(fs);
					}
				} finally {
					unsubscribe();
				}
			}
		}

		/**
		 * Forwards every signal without a once check, so after a timeout the fallback may deliver
		 * several items and a completion.
		 */
		public static final class ForwardingSubscriber<T> extends Subscriber<T> {

			public final Subscriber<? super T> actual;

			public ForwardingSubscriber(final Subscriber<? super T> actual) {
				this.actual = actual;
			}

			@Override
			public void onNext(final T t) {
				actual.onNext(t);
			}

			@Override
			public void onError(final Throwable e) {
				actual.onError(e);
			}

			@Override
			public void onCompleted() {
				actual.onCompleted();
			}
		}
	}

	@Override public void call(final Subscriber<? super T> s) {

		TimeoutSubscriber<T> timeoutSubscriber = new TimeoutSubscriber<>(s, fallback);
		TimeSource.ScheduledTask w = scheduler.newScheduledTask();
		timeoutSubscriber.setProducer(w);

		s.setProducer(timeoutSubscriber);
		// The timer is armed before the source is subscribed, so a source that emits synchronously
		// still has to compete with the timeout through the once flag.
		w.scheduleDelayed(timeoutSubscriber, timeout, unit);

		source.call(timeoutSubscriber);
	}
}
