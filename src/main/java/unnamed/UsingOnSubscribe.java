/*
 * Runs a subscription that owns a resource. Each call creates a resource with resourceFactory,
 * wraps it and the disposer in a ResourceReleaser that is passed to the subscriber, builds the
 * source with observableFactory, and subscribes a wrapped subscriber to it. The releaser is
 * attached to the source through o000o00O when eager is true, and through o000Oo otherwise. If
 * building or subscribing throws, the resource is released at once and the error goes to
 * subscriber.onError, joined in an oOOo00Oo with any release error. Failures outside those two
 * steps go to CrashLogger.reportError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.functions.Action0;

public final class UsingOnSubscribe<T, Resource> implements pz.OooO00o<T> {

    public final y0<? super Resource, ? extends pz<? extends T>> observableFactory;
    public final ResultCallable<Resource> resourceFactory;
    public final o000o0Oo<? super Resource> disposer;
    public final boolean eager;

    public UsingOnSubscribe(
            ResultCallable<Resource> resourceFactory,
            y0<? super Resource, ? extends pz<? extends T>> observableFactory,
            o000o0Oo<? super Resource> disposer,
            boolean eager) {

        this.resourceFactory = resourceFactory;
        this.observableFactory = observableFactory;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void call(final q90<? super T> subscriber) {
        try {
            Resource resource = resourceFactory.call();
            ResourceReleaser<Resource> ra = new ResourceReleaser<Resource>(
                    disposer, resource);
            subscriber.OooOo00(ra);
            pz<? extends T> source;
            try {
                source = observableFactory.call(resource);
            } catch (Throwable e) {
                // The resource is released before the error is reported, so it does not outlive a
                // source that was never built. releaseQuietly keeps a disposer failure from
                // replacing e.
                Throwable disposeError = releaseQuietly(ra);
                CrashLogger.logError(e);
                CrashLogger.logError(disposeError);
                // The two errors reach the subscriber together only when releasing also failed;
                // otherwise e arrives alone.
                if (disposeError != null) {
                    subscriber.onError(new oOOo00Oo(e,
                            disposeError));
                } else {
                    subscriber.onError(e);
                }
                return;
            }
            if (eager) {
                source = source.o000o00O(ra);
            } else {
                source = source.o000Oo(ra);
            }
            try {
                q90<T> wrapped = SubscriberProducer.wrap(subscriber);
                // A throw here can come after the releaser was already attached to the source. The
                // compareAndSet in ResourceReleaser still keeps the disposer from running twice.
                source.o0oO0O0o(wrapped);
            } catch (Throwable e) {
                Throwable disposeError = releaseQuietly(ra);
                CrashLogger.logError(e);
                CrashLogger.logError(disposeError);
                if (disposeError != null) {
                    subscriber.onError(new oOOo00Oo(e,
                            disposeError));
                } else {
                    subscriber.onError(e);
                }
                return;
            }
        } catch (Throwable e) {
            // Catches a failing resourceFactory, and also any throw from the onError calls inside
            // the inner catch blocks.
            CrashLogger.reportError(e, subscriber);
        }
    }

    /**
     * Returns the throwable instead of throwing it, or null on success, so the caller can report
     * the original error together with the release error.
     */
    public final Throwable releaseQuietly(Action0 disposeOnce) {
        try {
            disposeOnce.call();
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /**
     * The AtomicBoolean value is the released flag: false until the first call, true afterwards,
     * which is also what isUnsubscribed reports.
     */
    public static final class ResourceReleaser<Resource> extends
            AtomicBoolean implements Action0, v90 {

        public static final long serialVersionUID = 4262875056400218316L;
        public o000o0Oo<? super Resource> disposer;
        public Resource resource;

        public ResourceReleaser(o000o0Oo<? super Resource> disposer, Resource resource) {
            this.disposer = disposer;
            this.resource = resource;
            lazySet(false);
        }

        @Override
        public boolean isUnsubscribed() {
            return get();
        }

        @Override
        public void unsubscribe() {
            call();
        }

        @Override
        public void call() {
            // compareAndSet lets exactly one of call() and unsubscribe(), from any thread, run the
            // disposer; later calls do nothing. The fields are cleared in finally even if the
            // disposer throws, and that throw still reaches the caller.
            if (compareAndSet(false, true)) {
                try {
                    disposer.call(resource);
                } finally {
                    // release the reference to the resource
                    resource = null;
                    disposer = null;
                }
            }
        }

    }

}
