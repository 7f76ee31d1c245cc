/*
 * Abstract base for feeding elements to a suspending consumer. emitAll and handleIterable both
 * pass an iterator to the subclass's handleIterator and turn any result other than the suspension
 * marker into UnitSingleton.instance. Subclasses supply emit for single values and handleIterator
 * for sequences.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@CompileTimeMarker
@SinceKotlin(version = "1.3")
public abstract class SuspendCollector<T> {
    @Nullable
    public final Object emitAll(@NotNull ElementIterable<? extends T> iterable, @NotNull Continuation2<? super UnitSingleton> continuation) {
        Object collect = handleIterator(iterable.iterator(), continuation);
        // Identity comparison with the COROUTINE_SUSPENDED marker: when handleIterator suspends,
        // the marker is returned unchanged so the caller suspends too.
        if (collect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return UnitSingleton.instance;
    }

    @Nullable
    public final Object handleIterable(@NotNull Iterable<? extends T> iterable, @NotNull Continuation2<? super UnitSingleton> continuation) {
        // An empty Collection returns at once without creating an iterator; any other Iterable
        // goes through handleIterator, even when it is empty.
        if (iterable instanceof Collection) {
            if (((Collection) iterable).isEmpty()) {
                return UnitSingleton.instance;
            }
        }
        Object collect = handleIterator(iterable.iterator(), continuation);
        if (collect == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return UnitSingleton.instance;
    }

    @Nullable
    public abstract Object emit(T value, @NotNull Continuation2<? super UnitSingleton> continuation);

    @Nullable
    public abstract Object handleIterator(@NotNull Iterator<? extends T> iterator, @NotNull Continuation2<? super UnitSingleton> continuation);
}
