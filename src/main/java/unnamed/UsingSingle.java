/*
 * For each subscriber, call acquires a resource, builds a single from it, and subscribes an inner
 * subscriber that disposes the resource after success or failure. When eager is true, disposal
 * runs before the outcome reaches the subscriber: a disposal failure replaces a success or joins
 * an error in a CompositeException. When eager is false, disposal runs afterwards and its failures
 * go to RxJavaHooks.onError. handleError is the shared path for factory failures, a null single
 * and upstream errors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.exceptions.CompositeException;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Constructs a single for each subscriber that depends on a resource object and associates the
 * resource with the single.
 * @param <T> the value type
 * @param <Resource> the resource type
 */
public final class UsingSingle<T, Resource> implements Transformers.Source<T> {

  public final ResultCallable<Resource> resourceFactory;

  public final Func1<? super Resource, ? extends Transformers<? extends T>> singleFactory;

  public final Action1<? super Resource> disposer;

  public final boolean eager;

  public UsingSingle(ResultCallable<Resource> resourceFactory,
      Func1<? super Resource, ? extends Transformers<? extends T>> singleFactory,
      Action1<? super Resource> disposer, boolean eager) {

    this.resourceFactory = resourceFactory;
    this.singleFactory = singleFactory;
    this.disposer = disposer;
    this.eager = eager;
  }

  @Override
  public void call(final Subscriber<? super T> subscriber) {
    final Resource resource;
    try {
      // If the resource cannot be created there is nothing to dispose, so the error goes straight
      // to the subscriber.
      resource = resourceFactory.call();
    } catch (Throwable t) {
      Exceptions.throwIfFatal(t);
      subscriber.onError(t);
      return;
    }

    final Transformers<? extends T> single;
    try {
      single = singleFactory.call(resource);
    } catch (Throwable t) {
      handleError(subscriber, resource, t);
      return;
    }

    // A null single is reported like a factory failure, so the resource is still disposed.
    if (single == null) {
      handleError(subscriber, resource, new NullPointerException("The single"));
      return;
    }

    Subscriber<T> inner = new Subscriber<T>() {

      @Override
      public void onSuccess(final T value) {
        if (eager) {
          try {
            disposer.call(resource);
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
            // Eager disposal failed, so the value is never delivered and the subscriber sees only
            // the disposal error.
            return;
          }
        }
        subscriber.onSuccess(value);
        if (!eager) {
          try {
            disposer.call(resource);
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaHooks.onError(e);
          }
        }
      }

      @Override
      public void onError(Throwable error) {
        handleError(subscriber, resource, error);
        return;
      }

    };

    // Adding inner before subscribing ties it to the outer subscriber, so unsubscribing the outer
    // one also unsubscribes inner.
    subscriber.add(inner);
    single.subscribe(inner);
  }

  public void handleError(Subscriber<? super T> subscriber, Resource resource, Throwable error) {
    Exceptions.throwIfFatal(error);
    Throwable preceding = error;
    if (eager) {
      try {
        disposer.call(resource);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        List<Throwable> list = new ArrayList<Throwable>();
        list.add(error);
        list.add(e);
        // Both failures are kept, with the original error first and the disposal error second.
        preceding = new CompositeException(list);
      }
    }
    subscriber.onError(preceding);
    if (!eager) {
      try {
        disposer.call(resource);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaHooks.onError(e);
      }
    }
  }
}
