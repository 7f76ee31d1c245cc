package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import rx.exceptions.Exceptions;
import rx.exceptions.MissingBackpressureException;
import rx.functions.Action0;
import rx.internal.operators.NotificationLite;
import rx.internal.util.unsafe.UnsafeAccess;
import rx.subscriptions.Subscriptions;
import rx.Producer;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.Subscription;

/**
 * Shares one subscription to source among many children. The PublishSubscriber in current serves
 * both new subscribers and connect(), and is replaced once it has unsubscribed.
 */
public final class ConnectableSource<T> extends ValueObservable<T> {
	public final Observable<? extends T> source;

	public final AtomicReference<PublishSubscriber<T>> current;

	@SuppressWarnings("unchecked")
	public static <T> ValueObservable<T> create(Observable<? extends T> source) {
		// This one reference is captured by onSubscribe and also stored in the instance, so
		// subscribing and connect() always agree on the subscriber-to-source.
		AtomicReference<PublishSubscriber<T>> current =
				new AtomicReference<PublishSubscriber<T>>();

		Observable.OnSubscribe<T> onSubscribe = new Observable.OnSubscribe<T>() {
			@Override
			public void call(Subscriber<? super T> child) {
				// concurrent connection/disconnection may change the state,
				// we loop to be atomic while the child subscribes
				for (;;) {
					// get the current subscriber-to-source
					PublishSubscriber<T> r = current.get();
					// if there is none yet or the current has unsubscribed
					if (r == null || r.isUnsubscribed()) {
						// create a new subscriber to source
						PublishSubscriber<T> u = new PublishSubscriber<T>(current);
						// assign rx framework subscriptions to it
						u.init();
						// and try to make it the current subscriber-to-source
						if (!current.compareAndSet(r, u)) {
							// did not work, perhaps a new subscriber arrived
							// and created a new subscriber to source, let's try again
							continue;
						}
						// we have successfully set u as the current one
						r = u;
					}
					// create the backpressure-managing producer for this child
					InnerProducer<T> inner = new InnerProducer<T>(r, child);
					/*
					 * Try adding it to the current subscriber-to-source, add is atomic in respect
					 * to other adds and the termination of the subscriber-to-source.
					 */
					if (r.add(inner)) {
						// inner is now added, ensure cancelling will remove it
						child.add(inner);
						// the child can now receive events so make the
						// subscription known
						child.setProducer(inner);
						// note however, that the producer won't emit unless
						// there is a positive request.
						break;
					}
				}

			}
		};

		return new ConnectableSource<T>(onSubscribe, source, current);
	}

	public ConnectableSource(Observable.OnSubscribe<T> onSubscribe, Observable<? extends T> source,
			AtomicReference<PublishSubscriber<T>> current) {
		super(onSubscribe);
		this.source = source;
		this.current = current;
	}

	/**
	 * Returns the Observable produced by the selector from a multicast view of the source.
	 * @param <T> the source value type
	 * @param <R> the result type
	 * @param source the source Observable to multicast
	 * @param selector the selector function that receives the multicast Observable
	 * @return the Observable returned by the selector
	 */
	public static <T, R> Observable<R> publish(Observable<? extends T> source,
			final Func1<? super Observable<T>, ? extends Observable<R>> selector) {
		return multicast(source, selector, false);
	}

	/**
	 * Multicast over a {@linkplain PrefetchPublisher}, with the result sequence
	 * built by the selector.
	 * @param <T> the source value type
	 * @param <R> the result value type
	 * @param source the source sequence
	 * @param selector the selector to convert a source into a result sequence
	 * @param delayError passed on to the {@linkplain PrefetchPublisher}
	 * @return the new Observable instance
	 */
	public static <T, R> Observable<R> multicast(final Observable<? extends T> source,
			final Func1<? super Observable<T>, ? extends Observable<R>> selector, final boolean delayError) {
		// Every subscriber gets its own PrefetchPublisher and its own subscription to source.
		return Observable.create(new Observable.OnSubscribe<R>() {
			@Override
			public void call(final Subscriber<? super R> child) {
				final PrefetchPublisher<T> subject =
						new PrefetchPublisher<T>(BufferConfig.DEFAULT_BUFFER_SIZE, delayError);
				Subscriber<R> end = new Subscriber<R>() {
					@Override
					public void onNext(R t) {
						child.onNext(t);
					}
					@Override
					public void onError(Throwable e) {
						subject.unsubscribe();
						child.onError(e);
					}
					@Override
					public void onCompleted() {
						subject.unsubscribe();
						child.onCompleted();
					}
					@Override
					public void setProducer(Producer p) {
						child.setProducer(p);
					}
				};
				// Both are registered on child, so cancelling the child unsubscribes the subject
				// and the selector's chain.
				child.add(subject);
				child.add(end);
				Observable<R> composed = selector.call(Observable.create(subject));
				composed.subscribe(end);
				// Source is subscribed last, so the composed chain is already listening when the
				// first value arrives.
				source.subscribe(subject.asObservable());
			}
		});
	}

	@Override
	public void connect(Action1<? super Subscription> connection) {
		// we loop in case an unsubscription occurs temporarily
		// before connection has returned
		PublishSubscriber<T> subject = null;
		for (;;) {
			// get the current subscriber-to-subject
			subject = current.get();
			// if there is none or it is unsubscribed
			if (subject == null || subject.isUnsubscribed()) {
				// create a new one
				PublishSubscriber<T> u = new PublishSubscriber<T>(current);
				// initalize its rx framework subscriptions
				u.init();
				// make it the current
				if (!current.compareAndSet(subject, u)) {
					// did not work, perhaps a new subject arrived in the meantime
					continue;
				}
				// the new one is now the current subscriber-to-source
				subject = u;
			}
			break;
		}
		// only the first connect of this subscriber-to-source subscribes it to the source
		boolean doConnect = !subject.connected.get() && subject.connected.compareAndSet(false, true);

		// The caller receives the subscription before source.subscribe, so it can disconnect even
		// while a synchronous source is still emitting.
		connection.call(subject);

		if (doConnect) {
			source.unsafeSubscribe(subject);
		}
	}

	/**
	 * A Subscription that manages the request and unsubscription state of a child Subscriber.
	 *
	 * @param <T> the value type to dispatch
	 */
	public static final class InnerProducer<T> extends AtomicLong implements Producer, Subscription {
		public static final long serialVersionUID = -4453897557930727610L;

		/**
		 * Request state: any value >= 0 is the outstanding request. Both markers are negative, so
		 * drain's "u >= 0" test leaves them out.
		 */
		public static final long TERMINATED = Long.MIN_VALUE;
		public static final long NOT_REQUESTED = -1L << 62;

		/** The connection to the subject. */
		public final PublishSubscriber<T> parent;
		/** The actual child subscriber. */
		public final Subscriber<? super T> child;

		public InnerProducer(PublishSubscriber<T> parent,
				Subscriber<? super T> child) {
			this.parent = parent;
			this.child = child;
			// A child stays NOT_REQUESTED until its first request. It neither limits the batch
			// size in drain nor receives values.
			lazySet(NOT_REQUESTED);
		}

		@Override
		public boolean isUnsubscribed() {
			return get() == TERMINATED;
		}
		/**
		 * This method is called by the subject class when emitting an item in
		 * order to account for the emitted items.
		 * @param n the number emitted, positive
		 * @return if positive, the new request delta, if TERMINATED, the decrement was rejected
		 */
		public long produced(long n) {
			if (n <= 0) {
				throw new IllegalArgumentException("Cant produce zero or less");
			}
			// CAS loop, e.g. 5 outstanding and n = 1 gives 4. Producing more than is outstanding
			// throws instead of going negative.
			for (;;) {
				long current = get();
				if (current == NOT_REQUESTED) {
					throw new IllegalStateException("Produced without request");
				}
				if (current == TERMINATED) {
					return TERMINATED;
				}
				long update = current - n;
				if (update < 0) {
					throw new IllegalStateException("More produced (" + n + ") than requested (" + current + ")");
				}
				if (compareAndSet(current, update)) {
					return update;
				}
			}
		}

		@Override
		public void unsubscribe() {
			// early out if already unsubscribed
			if (get() == TERMINATED || getAndSet(TERMINATED) == TERMINATED) {
				return;
			}

			// remove this from the parent
			parent.remove(this);
			// the parent could have terminated and emptied out its array
			// thus no one would drain, so we drain here as well.
			parent.drain();
		}
		@Override
		public void request(long n) {
			// Negative requests are ignored.
			if (n < 0) {
				return;
			}
			for (;;) {
				long current = get();
				// we came late and the producer doesn't care anymore?
				// or we got an 0 increment request?
				if (current == TERMINATED || (current >= 0L && n == 0L)) {
					break;
				}
				long update;
				if (current == NOT_REQUESTED) {
					update = n;
				} else {
					update = current + n;
					// if we overflowed the update, simply leave it at MAX_VALUE
					if (update < 0) {
						update = Long.MAX_VALUE;
					}
				}
				if (compareAndSet(current, update)) {
					// if we set something, drain the queue
					parent.drain();
					break;
				}
			}
		}
	}

	/**
	 * A Subscriber that shares a single subscription to the source with multiple
	 * child Subscribers.
	 *
	 * @param <T> the value type of the source
	 */
	public static final class PublishSubscriber<T> extends Subscriber<T> implements Subscription {
		/** The array of currently subscribed subscribers. */
		public final AtomicReference<InnerProducer<T>[]> subscribers = new AtomicReference<InnerProducer<T>[]>(EMPTY_ARRAY);
		/** The single queue that holds the values. */
		public final Queue<Object> queue;
		/** Holds the terminal notification once the source has completed or failed. */
		public volatile Object terminal;
		/** The backreference to the currently connected-to source of this subject. */
		public final AtomicReference<PublishSubscriber<T>> parent;
		/** Set once this subscriber has been connected to the source. */
		public final AtomicBoolean connected;
		/** Indicates an emission loop is running. */
		public boolean emitting;
		/** Indicates to the running emission loop that it needs to re-loop. */
		public boolean missed;

		public PublishSubscriber(AtomicReference<PublishSubscriber<T>> parent) {
			// Capacity matches the upfront request in onStart, so offer fails only when the source
			// emits more than was requested.
			this.queue = UnsafeAccess.isUnsafeAvailable() ? new BoundedSpscQueue<Object>(BufferConfig.DEFAULT_BUFFER_SIZE)
					: new SpscArrayQueue<Object>(BufferConfig.DEFAULT_BUFFER_SIZE);
			this.parent = parent;
			this.connected = new AtomicBoolean();
		}

		@Override
		public void onStart() {
			// We request upfront.
			request(BufferConfig.DEFAULT_BUFFER_SIZE);
		}

		@Override
		public void onNext(T t) {
			// and enqueue it
			if (!queue.offer(NotificationLite.next(t))) {
				// A full queue turns into an error, which then goes to every child.
				onError(new MissingBackpressureException());
			} else {
				drain();
			}
		}

		@Override
		public void onError(Throwable e) {
			// only the first terminal event is accepted
			if (terminal == null) {
				// since there won't be new values, let's wrap the exception
				terminal = NotificationLite.error(e);
				// then try draining what is left
				drain();
			}
		}

		@Override
		public void onCompleted() {
			// if not terminated yet
			if (terminal == null) {
				// then set the completion marker
				terminal = NotificationLite.completed();
				// and drain whatever is left
				drain();
			}
		}

		/**
		 * Atomically tries to add the given subscriber to the current array of subscribers.
		 * @param inner the subscriber state to add
		 * @return true if the subscriber has been added
		 */
		@SuppressWarnings("unchecked")
		public boolean add(InnerProducer<T> inner) {
			if (inner == null) {
				throw new NullPointerException();
			}
			for (;;) {
				InnerProducer<T>[] a = subscribers.get();
				// EMPTY_ARRAY and TERMINATED_ARRAY both have length 0 and differ only by identity.
				if (a == TERMINATED_ARRAY) {
					return false;
				}
				int n = a.length;

				InnerProducer<T>[] b = new InnerProducer[n + 1];
				System.arraycopy(a, 0, b, 0, n);
				b[n] = inner;

				if (subscribers.compareAndSet(a, b)) {
					return true;
				}
			}
		}

		@SuppressWarnings("unchecked")
		public void remove(InnerProducer<T> inner) {
			for (;;) {
				InnerProducer<T>[] a = subscribers.get();
				if (a == EMPTY_ARRAY || a == TERMINATED_ARRAY) {
					return;
				}
				int j = -1;
				int n = a.length;

				for (int i = 0; i < n; i++) {
					InnerProducer<T> p = a[i];
					if (p.equals(inner)) {
						j = i;
						break;
					}
				}

				if (j < 0) {
					return;
				}

				InnerProducer<T>[] b;

				// The last removal reuses EMPTY_ARRAY so that it can never be mistaken for
				// TERMINATED_ARRAY.
				if (n == 1) {
					b = EMPTY_ARRAY;
				} else {
					b = new InnerProducer[n - 1];

					// For example, a = [x, y, z] and j = 1: b[0] = x, then z moves to b[1].
					System.arraycopy(a, 0, b, 0, j);
					System.arraycopy(a, j + 1, b, j, n - j - 1);
				}

				if (subscribers.compareAndSet(a, b)) {
					return;
				}
			}
		}


		/**
		 * Checks if a terminal state has been reached.
		 * @param t the terminal value, could indicate completion or error
		 * @param empty if the queue is empty
		 * @return true if either a completion or error value was detected
		 */
		@SuppressWarnings("unchecked")
		public boolean checkTerminated(Object t, boolean empty) {
			if (t != null) {
				// an error terminates right away
				if (!NotificationLite.isCompleted(t)) {
					// Errors are delivered at once and any queued values are dropped. Completion
					// instead waits for an empty queue.
					Throwable e = NotificationLite.getError(t);

					// clear the parent so that a later connect() starts
					// a fresh subscriber to the source
					parent.compareAndSet(this, null);

					// unsubscribe runs in finally, so a child that throws still releases the
					// upstream subscription.
					try {
						InnerProducer<T>[] array = subscribers.getAndSet(TERMINATED_ARRAY);

						for (InnerProducer<T> e2 : array) {
							e2.child.onError(e);
						}
					} finally {
						unsubscribe();
					}
					return true;
				}
				// completion is signalled only once the queue is empty
				if (empty) {
					parent.compareAndSet(this, null);

					try {
						InnerProducer<T>[] array = subscribers.getAndSet(TERMINATED_ARRAY);

						for (InnerProducer<T> e : array) {
							e.child.onCompleted();
						}
					} finally {
						unsubscribe();
					}
					return true;
				}
			}
			return false;
		}

		/**
		 * Drain the queue, emit elements in a fast-path unboxed way to children.
		 * No values are emitted when the subject is terminal and the queue is empty.
		 */
		@SuppressWarnings("unchecked")
		public void drain() {
			// only one caller emits at a time, the others ask it to loop again
			synchronized (this) {
				if (emitting) {
					missed = true;
					return;
				}
				emitting = true;

				missed = false;
			}
			// set when the loop leaves without needing to reset emitting
			boolean skipFinal = false;
			try {
				for (;;) {
					// terminal is read before the queue is checked. Terminal seen with an empty
					// queue then means nothing is left, because the last offer precedes setting
					// terminal.
					Object term = terminal;
					boolean empty = queue.isEmpty();

					if (checkTerminated(term, empty)) {
						skipFinal = true;
						return;
					}
					if (!empty) {
						InnerProducer<T>[] array = subscribers.get();
						int n = array.length;
						int m = array.length;
						// find the minimum amount requested
						long maxRequested = Long.MAX_VALUE;
						int completed = 0;
						for (int i = 0; i < m; i++) {
							long u = array[i].get();
							if (u >= 0) {
								maxRequested = Math.min(maxRequested, u);
							} else
							if (u == InnerProducer.TERMINATED) {
								completed++;
							}
						}
						// all children are gone: drop one value and request a replacement
						if (n == completed) {
							term = terminal;
							Object v = queue.poll();
							empty = v == null;

							if (checkTerminated(term, empty)) {
								skipFinal = true;
								return;
							}
							request(1);
							continue;
						}
						int e = 0;

						// Emits at most the smallest outstanding request. For example, a minimum
						// of 3 with 10 queued emits 3, then request(3) replaces them upstream.
						while (e < maxRequested) {
							term = terminal;
							Object v = queue.poll();
							empty = v == null;

							if (checkTerminated(term, empty)) {
								skipFinal = true;
								return;
							}
							if (empty) {
								break;
							}

							Object o = NotificationLite.getValue(v);

							n = array.length;

							for (int j = 0; j < n; j++) {
								InnerProducer<T> inner = array[j];

								// skip children without outstanding requests
								long r = inner.get();
								// A child that throws from onNext is unsubscribed and skipped, and
								// its request count is left unchanged.
								if (r > 0) {
									try {
										inner.child.onNext((T)o);
									} catch (Throwable t) {
										inner.unsubscribe();
										Exceptions.throwOrReport(t, inner.child, o);
										continue;
									}
									inner.produced(1);
								}
							}
							e++;
						}
						if (e > 0) {
							request(e);
						}

						// there were requests and values may be left, so go around again
						if (maxRequested != 0L && !empty) {
							continue;
						}
					}
					// missed is checked under the lock, so a drain() that arrived during the loop
					// is not lost.
					synchronized (this) {
						if (!missed) {
							emitting = false;
							skipFinal = true;
							return;
						}
						missed = false;
					}
				}
			} finally {
				// an exception left the loop, allow a later drain to emit
				if (!skipFinal) {
					synchronized (this) {
						emitting = false;
					}
				}
			}
		}

		/**
		 * Registers an unsubscribe action that terminates the subscriber array
		 * and detaches this instance from its parent reference.
		 */
		public void init() {
			// Once unsubscribed, later adds fail and current is cleared, so the next subscribe or
			// connect creates a new subscriber-to-source.
			add(Subscriptions.create(new Action0() {
				@Override
				public void call() {
					subscribers.getAndSet(TERMINATED_ARRAY);

					parent.compareAndSet(PublishSubscriber.this, null);
				}
			}));
		}

		/**
		 * These are two distinct empty arrays, and every check compares them by identity.
		 */
		@SuppressWarnings("unchecked")
		public static final InnerProducer[] EMPTY_ARRAY = new InnerProducer[0];
		@SuppressWarnings("unchecked")
		public static final InnerProducer[] TERMINATED_ARRAY = new InnerProducer[0];
	}
}
