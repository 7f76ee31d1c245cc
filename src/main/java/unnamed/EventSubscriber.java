/*
 * Binds one reflective handler method to one target object so an event bus can deliver events to
 * it. create returns a plain subscriber when the method carries @Subscribe and otherwise returns a
 * subclass that locks on itself for each invocation. invokeAsync runs delivery on the executor
 * taken from the bus. A handler exception is sent back to the bus together with an EventProducer
 * that describes the failed delivery. Equality uses target identity plus the method, so the same
 * handler on the same object compares equal.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

@Keep
public class EventSubscriber {
    @Memoized
    public final Object target;
    public final Executor executor;
    public final Method method;
    @Weak
    public EventBus bus;

    @Memoized
    public static final class SynchronizedEventSubscriber extends EventSubscriber {
        public SynchronizedEventSubscriber(EventBus eventBus, Object obj, Method method) {
            super(eventBus, obj, method);
        }

        @Override
        public void invokeSubscriber(Object obj) throws InvocationTargetException {
            // Locking on the subscriber lets one instance run at most one invocation at a time,
            // even when the executor uses several threads.
            synchronized (this) {
                super.invokeSubscriber(obj);
            }
        }
    }

    public EventSubscriber(EventBus eventBus, Object obj, Method method) {
        this.bus = eventBus;
        this.target = Preconditions.checkNotNull(obj);
        this.method = method;
        // Without this, invoking a non-public handler method would throw IllegalAccessException.
        method.setAccessible(true);
        // The executor is read once here, and every later delivery uses that same one.
        this.executor = eventBus.getExecutor();
    }

    // Methods without the annotation are invoked one event at a time.
    public static EventSubscriber create(EventBus eventBus, Object obj, Method method) {
        return isAnnotated(method) ? new EventSubscriber(eventBus, obj, method) : new SynchronizedEventSubscriber(eventBus, obj, method);
    }

    public static boolean isAnnotated(Method method) {
        return method.getAnnotation(Subscribe.class) != null;
    }

    public final EventProducer createProducer(Object obj) {
        return new EventProducer(this.bus, obj, this.target, this.method);
    }

    public final void invokeAsync(Object obj) {
        this.executor.execute(() -> {
            try {
                invokeSubscriber(obj);
            } catch (InvocationTargetException e) {
                // The cause is unwrapped so the bus receives the handler's own exception and not
                // the reflection wrapper.
                this.bus.handleSubscriberException(e.getCause(), createProducer(obj));
            }
        });
    }

    @Memoized
    public void invokeSubscriber(Object obj) throws InvocationTargetException {
        try {
            // A null event fails with NullPointerException before the method is invoked.
            this.method.invoke(this.target, Preconditions.checkNotNull(obj));
        } catch (IllegalAccessException e) {
            String valueOf = String.valueOf(obj);
            // The capacity adds 28, the exact length of the prefix that follows, so the builder
            // never has to grow.
            StringBuilder sb = new StringBuilder(valueOf.length() + 28);
            sb.append("Method became inaccessible: ");
            sb.append(valueOf);
            throw new Error(sb.toString(), e);
        } catch (IllegalArgumentException e2) {
            String valueOf2 = String.valueOf(obj);
            StringBuilder sb2 = new StringBuilder(valueOf2.length() + 33);
            sb2.append("Method rejected target/argument: ");
            sb2.append(valueOf2);
            throw new Error(sb2.toString(), e2);
        } catch (InvocationTargetException e3) {
            // Errors thrown by the handler are rethrown bare, and other exceptions stay wrapped
            // for invokeAsync to report.
            if (e3.getCause() instanceof Error) {
                throw ((Error) e3.getCause());
            }
            throw e3;
        }
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof EventSubscriber)) {
            return false;
        }
        EventSubscriber eventSubscriber = (EventSubscriber) obj;
        // Targets are compared by reference, so two equal but distinct objects count as different
        // subscribers.
        return this.target == eventSubscriber.target && this.method.equals(eventSubscriber.method);
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash to match the reference test in equals; for example, a method hash
        // of 1 and an identity hash of 5 give (1+31)*31+5 = 997.
        return ((this.method.hashCode() + 31) * 31) + System.identityHashCode(this.target);
    }
}
