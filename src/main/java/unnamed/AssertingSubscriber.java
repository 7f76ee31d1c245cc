/*
 * Records each onNext value, onError throwable and onComplete signal in public lists, then
 * forwards the same call to a delegate observer, which defaults to a shared no-op observer. Tests
 * read the lists through the getters, or check them with assertTerminalEvents and assertValues,
 * which report through fail. Recording happens before forwarding, so an event is kept even if the
 * delegate throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import rx.exceptions.CompositeException;

@Deprecated
public class AssertingSubscriber<T> implements Observer<T> {
    public final Observer<T> delegate;
    public final List<T> values = new ArrayList<T>();
    public final List<Throwable> errors = new ArrayList<Throwable>();
    /**
     * Each onComplete adds one Notification2.empty() entry, so the size of this list counts
     * completion signals.
     */
    public final List<Notification2<T>> completions = new ArrayList<Notification2<T>>();

    /**
     * Shared no-op observer; because it ignores its arguments, it can stand in for an observer of
     * any element type.
     */
    public static final Observer<Object> EMPTY_OBSERVER = new Observer<Object>() {
        @Override
        public void onComplete() {

        }

        @Override
        public void onNext(Object o) {
        }

        @Override
        public void onError(Throwable e) {
        }
    };

    @Override
    public void onNext(T t) {
        this.values.add(t);
        this.delegate.onNext(t);
    }

    public List<T> getValues() {
        return Collections.unmodifiableList(values);
    }

    @Override
    public void onComplete() {
        this.completions.add(Notification2.empty());
        this.delegate.onComplete();
    }

    public List<Throwable> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    @Override
    public void onError(Throwable e) {
        this.errors.add(e);
        this.delegate.onError(e);
    }

    /**
     * Only the outer list is unmodifiable; its entries are the recording lists themselves, in the
     * order values, errors, completions.
     */
    public List<Object> getEvents() {
        ArrayList<Object> e = new ArrayList<Object>(3);
        e.add(values);
        e.add(errors);
        e.add(completions);
        return Collections.unmodifiableList(e);
    }

    /**
     * Passes only with exactly one terminal event; two errors, two completions, one of each, or
     * none at all each fail.
     */
    public void assertTerminalEvents() {
        if (this.errors.size() > 1) {
            this.fail("Too many onError events: " + this.errors.size());
        }
        if (this.completions.size() > 1) {
            this.fail("Too many onCompleted events: " + this.completions.size());
        }
        if (this.completions.size() == 1 && this.errors.size() == 1) {
            this.fail("Received both an onError and onCompleted. Should be one or the other.");
        }
        if (this.completions.isEmpty() && this.errors.isEmpty()) {
            this.fail("No terminal events received.");
        }
    }

    /**
     * Returns an immutable List of recorded completed events received.
     *
     * @return immutable List
     */
    public List<Notification2<T>> getCompletions() {
        return Collections.unmodifiableList(this.completions);
    }

    /**
     * For example, with nothing recorded, "No terminal events received." becomes "No terminal
     * events received. (0 completions)". Two errors add " (+2 errors)" and become the cause
     * wrapped in a CompositeException, while a single error becomes the cause directly.
     */
    public final void fail(String message) {
        StringBuilder b = new StringBuilder(message.length() + 32);
        b.append(message);
        b.append(" (");
        int count = this.completions.size();
        b.append(count);
        b.append(" completion");
        if (count != 1) {
            b.append('s');
        }
        b.append(')');

        count = this.errors.size();
        if (count != 0) {
            b.append(" (+");
            b.append(count);
            b.append(" error");
            if (count != 1) {
                b.append('s');
            }
            b.append(')');
        }
        Throwable ae = new AssertionError(b.toString());

        if (!this.errors.isEmpty()) {
            if (this.errors.size() == 1) {
                ae.initCause(this.errors.get(0));
            } else {
                ae.initCause(new CompositeException(this.errors));
            }
        }
        // sneakyThrow never returns; its return type only lets this be written as a throw
        // statement.
        throw sneakyThrow(ae);
    }

    public void assertValues(List<T> expected) {
        // Since fail throws, a size mismatch stops here, and the loop below never indexes past
        // either list.
        if (this.values.size() != expected.size()) {
            this.fail("Number of items does not match. Provided: " + expected.size() + "  Actual: " + this.values.size() + ".\n" + "Provided values: " + expected + "\n" + "Actual values: " + this.values + "\n");
        }

        for (int i = 0, size = expected.size(); i < size; i++) {
            T expectedItem = expected.get(i);
            T providedItem = this.values.get(i);

            if (expectedItem == null) {
                if (providedItem != null) {
                    this.fail("Value at index: " + i + " expected to be [null] but was: [" + providedItem + "]\n");
                }

                continue;
            }
            // equals is called on the non-null expected item, so a null actual item fails with a
            // message rather than an exception.
            if (!expectedItem.equals(providedItem)) {
                this.fail("Value at index: " + i + " expected to be [" + expectedItem + "] (" + expectedItem.getClass().getSimpleName() + ") but was: [" + providedItem + "] (" + (providedItem != null ? providedItem.getClass().getSimpleName() : "null") + ")\n");
            }
        }
    }

    public AssertingSubscriber() {
        //noinspection unchecked
        this.delegate = (Observer<T>) AssertingSubscriber.EMPTY_OBSERVER;
    }

    public AssertingSubscriber(Observer<T> delegate) {
        this.delegate = delegate;
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Generic casts are erased, so this rethrows any Throwable unchanged without a throws
        // clause.
        throw (E) thrown;
    }
}
