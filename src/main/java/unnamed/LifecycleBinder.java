package unnamed;

import org.jetbrains.annotations.NotNull;
import com.jakewharton.rxbinding.internal.Preconditions;
import rx.Observable;
import com.google.errorprone.annotations.CheckReturnValue;

/**
 * Holds static helpers only; no instance is meant to exist.
 */
public class LifecycleBinder {

    /**
     * Utility and not meant to be instantiated.
     */
    public LifecycleBinder() {
        // Any call to this constructor throws, whether it is direct or through reflection.
        throw new AssertionError("No instances");
    }

    /**
     * Binds a source to the given lifecycle sequence.
     *
     * @param lifecycle the lifecycle sequence
     * @param <T> the type of the source
     * @param <R> the type of events emitted by the {@code lifecycle}
     *     sequence
     * @return a reusable {@link TypedTransformer}
     */
    @NotNull
    @CheckReturnValue
    public static <T, R> TypedTransformer<T> bindToLifecycle(@NotNull Observable<R> lifecycle) {
        // Fails at bind time, before any transformer is built.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        return new LifecycleTransformer<>(lifecycle);
    }

    /**
     * Binds a source to the given lifecycle, ending it at the event that
     * {@code correspondingEvents} maps the current event to.
     *
     * @param lifecycle the lifecycle sequence
     * @param correspondingEvents maps a lifecycle event to the event that ends the source
     * @return a reusable {@link TypedTransformer}
     */
    @NotNull
    @CheckReturnValue
    public static <T, R> TypedTransformer<T> bindUntilCorrespondingEvent(@NotNull Observable<R> lifecycle, @NotNull Func1<R, R> correspondingEvents) {

        // Both arguments are checked before anything is built.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        // The transformer gets the lifecycle's event stream, not the lifecycle itself.
        return new CorrespondingEventsTransformer<>(lifecycle.asEventStream(), correspondingEvents);
    }

    /**
     * Binds a source to a lifecycle until the given event.
     *
     * @param lifecycle the lifecycle sequence
     * @param event     the event which should conclude notifications from the
     *                  source
     * @return a reusable {@link TypedTransformer}
     */
    @NotNull
    @CheckReturnValue
    public static <T, R> TypedTransformer<T> bindUntilEvent(@NotNull Observable<R> lifecycle, @NotNull R event) {
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        // A null event fails here, before the transformer is created.
        Preconditions.checkNotNull(event, "event == null");
        return new UntilEventTransformer<>(lifecycle, event);
    }
}
