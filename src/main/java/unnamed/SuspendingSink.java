package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards collected values to an {@link ElementChannel}.
 */
@ContinuationAnnotation
public final class SuspendingSink<T> implements ValueCollector<T> {
    @NonNull
    public final ElementChannel<T> delegate;

    public SuspendingSink(@NonNull ElementChannel<? super T> channel) {
        // Unchecked cast from a channel of a supertype to a channel of T; it is only ever used to
        // send values of type T.
        this.delegate = (ElementChannel<T>) channel;
    }

    @Nullable
    @Override
    public Object emit(T t, @NonNull Continuation2<? super UnitSingleton> continuation) {
        Object obj = this.delegate.sendValue(t, continuation);
        // Identity check against the suspension marker: if the send suspended, the marker is
        // passed up so the caller suspends too; otherwise the send finished and the unit value is
        // returned.
        return (obj == CoroutineIntrinsics.coroutineSuspended()) ? obj : UnitSingleton.instance;
    }
}
