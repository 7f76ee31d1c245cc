/*
 * Bounds how long calls may take by submitting each to the wrapped ExecutorService and waiting on
 * its Future for the given duration. On timeout the task is cancelled with interruption and the
 * timeout is rethrown, or wrapped as UncheckedTimeoutException on the proxy path. Failures inside
 * the task are rethrown as unchecked or execution exceptions depending on their type.
 * newProxyWithTimeout wraps an interface so each call goes through callWithTimeoutChecked, waiting
 * interruptibly only for methods that declare InterruptedException.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.ThreadSafe;
import androidx.annotation.Nullable;

@Beta
@GwtIncompatible
@ThreadSafe
public final class ExecutorTimeLimiter implements TimeLimiter {
    public final ExecutorService executor;

    public ExecutorTimeLimiter(ExecutorService executor) {
        // The executor is fixed at construction and shared by every call and proxy.
        this.executor = Preconditions.checkNotNull(executor);
    }

    public static ExecutorTimeLimiter create(ExecutorService executor) {
        return new ExecutorTimeLimiter(executor);
    }

    @Override
    public <T> T newProxyWithTimeout(final T target, Class<T> interfaceType, final long timeoutDuration, final TimeUnit timeoutUnit) {
        Preconditions.checkNotNull(target);
        Preconditions.checkNotNull(interfaceType);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Preconditions.checkArgument(interfaceType.isInterface(), "interfaceType must be an interface type");
        // Computed once per proxy, so each call only does a membership lookup on the Method the
        // proxy passes to invoke.
        final Set<Method> interruptibleMethods = interruptibleMethods(interfaceType);
        return newProxy(interfaceType, new InvocationHandler() {
            @Override
            @Nullable
            public Object invoke(Object obj, final Method method, @Nullable final Object[] args) throws Throwable {
                Callable<Object> doWork = new Callable<Object>() {
                    @Override
                    public Object call() throws Exception {
                        try {
                            // Runs on an executor thread; InvocationTargetException is unwrapped
                            // without merging stack traces, so the target's own exception becomes
                            // the ExecutionException cause seen by callWithTimeoutChecked.
                            return method.invoke(target, args);
                        } catch (InvocationTargetException e) {
                            throw ExecutorTimeLimiter.unwrapException(e, false);
                        }
                    }
                };
                // Methods declaring InterruptedException wait with Future.get and can be
                // interrupted; all others wait through TimedFutures.getWithTimeout.
                return ExecutorTimeLimiter.invokeWithTimeout(ExecutorTimeLimiter.this, doWork, timeoutDuration, timeoutUnit, interruptibleMethods.contains(method));
            }
        });
    }

    @Override
    @ParametricNullness
    public <T> T callWithTimeout(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, InterruptedException, ExecutionException {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Future<T> future = this.executor.submit(callable);
        try {
            return future.get(timeoutDuration, timeoutUnit);
        } catch (InterruptedException e) {
            // Cancelling with interruption keeps the task from running on after the caller gives
            // up, both on interrupt here and on timeout below.
            future.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            // throwExecutionCause always throws, so the AssertionError is never reached; it only
            // ends the catch without a return value.
            throwExecutionCause(e.getCause());
            throw new AssertionError();
        } catch (TimeoutException e) {
            future.cancel(true);
            throw e;
        }
    }

    @Override
    @ParametricNullness
    public <T> T callUninterruptibly(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, ExecutionException {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Future<T> future = this.executor.submit(callable);
        try {
            // Unlike callWithTimeout there is no InterruptedException branch: waiting goes through
            // TimedFutures.getWithTimeout, and only a timeout cancels the task.
            return (T) TimedFutures.getWithTimeout(future, timeoutDuration, timeoutUnit);
        } catch (TimeoutException e) {
            future.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            throwExecutionCause(e.getCause());
            throw new AssertionError();
        }
    }

    @Override
    public void runWithTimeout(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException, InterruptedException {
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Future<?> future = this.executor.submit(runnable);
        try {
            future.get(timeoutDuration, timeoutUnit);
        } catch (InterruptedException | TimeoutException e) {
            future.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            // A Runnable cannot declare checked exceptions, so the cause is mapped only to
            // UncheckedError or UncheckedExecutionException.
            throwUncheckedCause(e.getCause());
            throw new AssertionError();
        }
    }

    @Override
    public void runUninterruptibly(Runnable runnable, long timeoutDuration, TimeUnit timeoutUnit) throws TimeoutException {
        Preconditions.checkNotNull(runnable);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Future<?> future = this.executor.submit(runnable);
        try {
            TimedFutures.getWithTimeout(future, timeoutDuration, timeoutUnit);
        } catch (TimeoutException e) {
            future.cancel(true);
            throw e;
        } catch (ExecutionException e) {
            throwUncheckedCause(e.getCause());
            throw new AssertionError();
        }
    }

    /**
     * Called by the proxy path through invokeWithTimeout. A timeout becomes
     * UncheckedTimeoutException, since the proxied method need not declare TimeoutException. A
     * task failure is rethrown as its own cause, with the wrapper's stack appended by throwCause.
     */
    public final <T> T callWithTimeoutChecked(Callable<T> callable, long timeoutDuration, TimeUnit timeoutUnit, boolean interruptible) throws Exception {
        Preconditions.checkNotNull(callable);
        Preconditions.checkNotNull(timeoutUnit);
        checkTimeout(timeoutDuration);
        Future<T> future = this.executor.submit(callable);
        try {
            // Only the interruptible path catches InterruptedException, cancelling the task before
            // rethrowing it.
            if (interruptible) {
                try {
                    T t = future.get(timeoutDuration, timeoutUnit);
                    return t;
                } catch (InterruptedException e) {
                    future.cancel(true);
                    throw e;
                }
            } else {
                return (T) TimedFutures.getWithTimeout(future, timeoutDuration, timeoutUnit);
            }
        } catch (ExecutionException e) {
            throw throwCause(e, true);
        } catch (TimeoutException e) {
            future.cancel(true);
            throw new UncheckedTimeoutException(e);
        }
    }

    public final void throwUncheckedCause(Throwable t) {
        if (t instanceof Error) {
            throw new UncheckedError((Error) t);
        }
        throw new UncheckedExecutionException(t);
    }

    /**
     * Always throws: an IllegalStateException cause becomes UncheckedExecutionException, an
     * IOException becomes ExecutionException and an OutOfMemoryError becomes UncheckedError.
     */
    public final void throwExecutionCause(Throwable t) throws ExecutionException {
        if (t instanceof Error) {
            throw new UncheckedError((Error) t);
        } else if (t instanceof RuntimeException) {
            throw new UncheckedExecutionException(t);
        } else {
            throw new ExecutionException(t);
        }
    }

    public static void checkTimeout(long timeoutDuration) {
        // Zero and negative durations fail; a duration of 1 in any unit is the smallest accepted.
        Preconditions.checkArgument(timeoutDuration > 0, "timeout must be positive: %s", timeoutDuration);
    }

    public static Set<Method> interruptibleMethods(Class<?> interfaceType) {
        Set<Method> set = Sets.newHashSet();
        // getMethods includes public methods inherited from superinterfaces, so their declared
        // exceptions count too.
        for (Method method : interfaceType.getMethods()) {
            if (declaresInterruptedException(method)) {
                set.add(method);
            }
        }
        return set;
    }

    public static boolean declaresInterruptedException(Method method) {
        for (Class<?> exceptionType : method.getExceptionTypes()) {
            // The match is exact: a method declaring only Exception or Throwable is not treated as
            // interruptible.
            if (exceptionType == InterruptedException.class) {
                return true;
            }
        }
        return false;
    }

    public static <T> T newProxy(Class<T> interfaceType, InvocationHandler handler) {
        // The proxy is defined in the interface's own class loader and implements only that one
        // interface.
        Object object = Proxy.newProxyInstance(interfaceType.getClassLoader(), new Class[]{interfaceType}, handler);
        return interfaceType.cast(object);
    }

    public static Object invokeWithTimeout(ExecutorTimeLimiter limiter, Callable callable, long timeoutDuration, TimeUnit timeoutUnit, boolean interruptible) throws Exception {
        return limiter.callWithTimeoutChecked(callable, timeoutDuration, timeoutUnit, interruptible);
    }

    public static Exception unwrapException(Exception e, boolean combineStackTraces) throws Exception {
        return throwCause(e, combineStackTraces);
    }

    /**
     * Never returns normally; the Exception return type lets callers write throw throwCause(...).
     * With no cause, or a cause that is neither Exception nor Error, e itself is rethrown. When
     * combineStackTraces is true the frames of e are appended after the cause's own frames.
     */
    public static Exception throwCause(Exception e, boolean combineStackTraces) throws Exception {
        Throwable cause = e.getCause();
        if (cause == null) {
            throw e;
        }
        if (combineStackTraces) {
            cause.setStackTrace(Arrays2.concat(cause.getStackTrace(), e.getStackTrace(), StackTraceElement.class));
        }
        if (cause instanceof Exception) {
            throw ((Exception) cause);
        } else if (cause instanceof Error) {
            throw ((Error) cause);
        } else {
            throw e;
        }
    }
}
