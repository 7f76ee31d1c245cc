/*
 * Records what a subscriber receives so tests can check it: each onNext value, each onError
 * throwable and the number of onCompleted calls. Every event is also forwarded to a delegate
 * observer, which is a no-op one by default. A latch of count one is released by the first
 * terminal event, and the await methods block on it. valueCount and lastThread are volatile so
 * other threads can poll them. The assert methods compare the recorded state and report mismatches
 * through fail, which throws an AssertionError that carries the recorded counts and has the errors
 * as its cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class EventRecorder<T> extends BaseSubscriber<T> {

    public final List<T> values;
    public final List<Throwable> errors;
    /**
     * Released by the first onCompleted or onError; later terminal events leave it at zero.
     */
    public final CountDownLatch terminalLatch = new CountDownLatch(1);
    public int completionCount;
    /**
     * Mirror of values.size(), written after each onNext and read by awaitValueCount from other
     * threads.
     */
    public volatile int valueCount;

    public final EventObserver<T> delegate;


    public EventRecorder(BaseSubscriber<T> delegate) {
        this(delegate, -1);
    }

    public EventRecorder(EventObserver<T> delegate) {
        this(delegate, -1);
    }

    public EventRecorder() {
        this(-1L);
    }

    @SuppressWarnings("unchecked")
    public EventRecorder(long initialRequest) {
        // Uses the shared no-op observer through a raw cast, so the recorder only records.
        this((EventObserver)emptyObserver, initialRequest);
    }

    public EventRecorder(EventObserver<T> delegate, long initialRequest) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
        // A negative initialRequest, which the other constructors pass, skips the initial request.
        if (initialRequest >= 0) {
            requestInternal(initialRequest);
        }
        this.values = new ArrayList();
        this.errors = new ArrayList();
    }

    @Override
    public void onCompleted() {
        try {
            this.completionCount++;
            lastThread = Thread.currentThread();
            delegate.onCompleted();
        } finally {
            // Counted down in finally so waiters are released even when the delegate throws.
            terminalLatch.countDown();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            lastThread = Thread.currentThread();
            // The error is recorded before the delegate sees it, so a throwing delegate still
            // leaves it recorded.
            errors.add(t);
            delegate.onError(t);
        } finally {
            terminalLatch.countDown();
        }
    }

    @Override
    public void onNext(T value) {
        lastThread = Thread.currentThread();
        values.add(value);
        valueCount = values.size();
        delegate.onNext(value);
    }

    public volatile Thread lastThread;

    public Thread getLastThread() {
        return lastThread;
    }

    public List<T> getValues() {
        return values;
    }

    public List<Throwable> getErrors() {
        return errors;
    }

    public final int getCompletionCount() {
        return completionCount;
    }

    public void assertCompletedOnce() {
        if (completionCount == 0) {
            fail("Not completed!");
        } else if (completionCount > 1) {
            fail("Completed multiple times: " + completionCount);
        }
    }

    /**
     * Passes only when exactly one error was recorded and it is an instance of expectedType or one
     * of its subclasses. When there are several errors, they are attached together as a
     * CompositeException cause.
     */
    public void assertErrorOfType(Class<? extends Throwable> expectedType) {
        if (errors.isEmpty()) {
            fail("No errors");
        } else {
            AssertionError ae;
            if (errors.size() > 1) {
                ae = new AssertionError("Multiple errors: " + errors.size());
                ae.initCause(new CompositeException(errors));
                throw ae;
            }
            if (!expectedType.isInstance(errors.get(0))) {
                ae = new AssertionError("Exceptions differ; expected: " + expectedType + ", actual: " + errors.get(0));
                ae.initCause(errors.get(0));
                throw ae;
            }
        }
    }

    /**
     * Compares with expected.equals, so the argument must not be null and must be equal to the
     * recorded error, not merely of the same type.
     */
    public void assertErrorValue(Throwable error) {
        if (errors.isEmpty()) {
            fail("No errors");
        } else if (errors.size() > 1) {
            fail("Multiple errors");
        } else if (!error.equals(errors.get(0))) {
            fail("Exceptions differ; expected: " + error + ", actual: " + errors.get(0));
        }
    }

    public void assertNoErrors() {
        if (!getErrors().isEmpty()) {
            fail("Unexpected onError events");
        }
    }

    public final int getValueCount() {
        return valueCount;
    }

    /**
     * Null-aware comparison: a null expectation matches only a null value. An index past the end
     * throws from List.get instead of failing with a message.
     */
    public final void assertValueAt(T expected, int index) {
        T actual = values.get(index);
        if (expected == null) {
            if (actual != null) {
                fail("Value at index: " + index + " expected: [null] but was: [" + actual + "]\n");
            }
        } else {
            if (!expected.equals(actual)) {
                fail("Value at index: " + index + " expected: [" + expected + "] (" + expected.getClass().getSimpleName() + ") but was: [" + actual + "] (" + (actual != null ? actual.getClass().getSimpleName() : "null") + ")\n");
            }
        }
    }

    public void assertNoTerminalEvents() {
        List<Throwable> local = errors;
        int completionCount = this.completionCount;
        // Fails if any error or any completion has been recorded.
        if (!local.isEmpty() || completionCount > 0) {
            if (local.isEmpty()) {
                fail("Found " + local.size() + " errors and " + completionCount + " completion events instead of none");
            } else if (local.size() == 1) {
                fail("Found " + local.size() + " errors and " + completionCount + " completion events instead of none");
            } else {
                fail("Found " + local.size() + " errors and " + completionCount + " completion events instead of none");

            }
        }
    }

    public void assertUnsubscribed() {
        if (!this.isUnsubscribed()) {
            fail("Not unsubscribed.");
        }
    }

    public void assertNoValues() {
        int s = values.size();
        if (s != 0) {
            fail("No onNext events expected yet some received: " + s);
        }
    }

    public void assertNotCompleted() {
        // Zero completions passes; one or more fails with a message that names the count.
        if (completionCount == 1) {
            fail("Completed!");
        } else if (completionCount > 1) {
            fail("Completed multiple times: " + completionCount);
        }
    }

    /**
     * Checks the sizes first, then compares each position with assertValueAt, so expecting [a, b]
     * against recorded [a, c] fails at index 1.
     */
    public void assertValues(List<T> expectedEvents) {
        if (values.size() != expectedEvents.size()) {
            fail("Number of items does not match. Provided: " + expectedEvents.size() + "  Actual: " + values.size() + ".\nProvided values: " + expectedEvents + "\nActual values: " + values + "\n");
        }

        for (int i = 0; i < expectedEvents.size(); i++) {
            assertValueAt(expectedEvents.get(i), i);
        }
    }

    public void assertValue(T value) {
        assertValues(Collections.singletonList(value));
    }

    public void assertValueCount(int expected) {
        int s = values.size();
        if (s != expected) {
            fail("Number of onNext events differ; expected: " + expected + ", actual: " + s);
        }
    }

    @SuppressWarnings({"unchecked"})
    public void assertValueArray(T... expected) {
        assertValues(Arrays.asList(expected));
    }

    /**
     * For ("a", "b", "c") it expects exactly three values in that order. It then clears them and
     * resets valueCount, so later checks and awaitValueCount start from zero.
     */
    public final void assertValuesAndClear(T firstExpected, T... restExpected) {
        assertValueCount(1 + restExpected.length);
        assertValueAt(firstExpected, 0);
        int i = 0;
        for (T item : restExpected) {
            i++;
            assertValueAt(item, i);
        }
        values.clear();
        valueCount = 0;
    }

    public void awaitTerminalEvent() {
        try {
            terminalLatch.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException("Interrupted", e);
        }
    }

    public void awaitTerminal(long timeout, TimeUnit unit) {
        try {
            // The boolean result of await is discarded, so this returns after the timeout whether
            // or not a terminal event arrived.
            terminalLatch.await(timeout, unit);
        } catch (InterruptedException e) {
            throw new IllegalStateException("Interrupted", e);
        }
    }

    // Unsubscribes when no terminal event arrives in time or the wait is interrupted.
    public void awaitTerminalEvent(long timeout, TimeUnit unit) {
        try {
            // Interruption is caught here instead of rethrown as in the untimed version, and the
            // thread's interrupt flag stays cleared.
            if (!terminalLatch.await(timeout, unit)) {
                unsubscribe();
            }
        } catch (InterruptedException e) {
            unsubscribe();
        }
    }

    public static <T> EventRecorder<T> create() {
        return new EventRecorder<T>();
    }

    public static <T> EventRecorder<T> create(long initialRequest) {
        return new EventRecorder<T>(initialRequest);
    }

    public static <T> EventRecorder<T> create(BaseSubscriber<T> delegate) {
        return new EventRecorder<T>(delegate);
    }

    public static <T> EventRecorder<T> create(EventObserver<T> delegate, long initialRequest) {
        return new EventRecorder<T>(delegate, initialRequest);
    }

    public static <T> EventRecorder<T> create(EventObserver<T> delegate) {
        return new EventRecorder<T>(delegate);
    }

    @Deprecated
    public List<Notification2<T>> getNotifications() {
        int c = completionCount;
        // Capacity is at least 1 even when nothing completed. The list holds one empty
        // notification per completion and nothing for values or errors.
        List<Notification2<T>> values = new ArrayList(c != 0 ? c : 1);
        for (int i = 0; i < c; i++) {
            values.add((Notification2<T>)Notification2.empty());
        }
        return values;
    }

    /**
     * Passes only with exactly one terminal event: one error and no completion, or one completion
     * and no error. Several checks can apply, but the first failing one throws.
     */
    public void assertTerminalEvents() {
        List<Throwable> local = errors;
        int completionCount = this.completionCount;
        if (local.size() > 1) {
            fail("Too many onError events: " + local.size());
        }
        if (completionCount > 1) {
            fail("Too many onCompleted events: " + completionCount);
        }
        if (completionCount == 1 && local.size() == 1) {
            fail("Received both an onError and onCompleted. Should be one or the other.");
        }
        if (completionCount == 0 && local.isEmpty()) {
            fail("No terminal events received.");
        }
    }

    public final boolean awaitValueCount(int expected, long timeout, TimeUnit unit) {
        // Polls once per unit of time, so timeout counts sleeps: 50 with MILLISECONDS waits about
        // 50 ms. A negative timeout never reaches zero, so it polls until the count is met.
        while (timeout != 0 && valueCount < expected) {
            try {
                unit.sleep(1);
            } catch (InterruptedException e) {
                throw new IllegalStateException("Interrupted", e);
            }
            timeout--;
        }
        return valueCount >= expected;
    }

    public void request(long n) {
        requestInternal(n);
    }

    public final void fail(String message) {
        // "Not completed!" with no errors gives "Not completed! (0 completions)". With one
        // completion and two errors it gives "... (1 completion) (+2 errors)", with a
        // CompositeException as the cause.
        StringBuilder b = new StringBuilder(message.length() + 32);
        b.append(message)
                .append(" (")
                .append(this.completionCount)
                .append(" completion");
        if (completionCount != 1) {
            b.append('s');
        }
        b.append(')');
        if (!errors.isEmpty()) {
            int count = errors.size();
            b.append(" (+").append(count).append(" error");
            if (count != 1) {
                b.append('s');
            }
            b.append(')');
        }

        AssertionError ae = new AssertionError(b.toString());
        if (!errors.isEmpty()) {
            if (errors.size() == 1) {
                ae.initCause(errors.get(0));
            } else {
                CompositeException ce = new CompositeException(errors);
                ae.initCause(ce);
            }
        }

        throw ae;
    }


    @SuppressWarnings("unchecked")
    public static final EventObserver<Object> emptyObserver = new EventObserver<Object>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Object value) {

        }
    };

}
