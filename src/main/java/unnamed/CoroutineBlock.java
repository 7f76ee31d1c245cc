/*
 * Immutable holder for a subject and three callbacks, the error one optional, exposed through the
 * CoroutineContract getters. The main constructor accepts wildcard-typed functions and narrows
 * them with unchecked casts, while the second constructor lets a caller drop onError through a bit
 * mask before delegating.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoroutineBlock<P,Q> implements CoroutineContract<P,Q> {
    @NotNull
    public final Object subject;
    @NotNull
    public final TriFunction2<Object, Continuation3<?>, Object, UnitSingleton> onNext;
    @NotNull
    public final TriFunction2<Object, Object, Object, Object> onCompleted;
    /**
     * Null when no error handler was supplied, so callers of getOnError must check before invoking
     * it.
     */
    @Nullable
    public final TriFunction2<Continuation3<?>, Object, Object, TriFunction2<Throwable, Object, CancelContext, UnitSingleton>> onError;
    public CoroutineBlock(@NotNull Object subject, @NotNull TriFunction2<Object, ? super Continuation3<?>, Object, UnitSingleton> onNext,
            @NotNull TriFunction2<Object, Object, Object, ? extends Object> onCompleted,
            @Nullable TriFunction2<? super Continuation3<?>, Object, Object, ? extends TriFunction2<? super Throwable, Object, ? super CancelContext, UnitSingleton>> onError){
        this.subject = subject;
        // Casting through the raw TriFunction2 is needed because the wildcard type cannot be cast
        // straight to this exact parameterization; the cast is unchecked, so a function of the
        // wrong shape only fails when invoked.
        this.onNext = (TriFunction2<Object, Continuation3<?>, Object, UnitSingleton>) (TriFunction2) onNext;
        this.onCompleted = (TriFunction2<Object, Object, Object, Object>) onCompleted;
        this.onError = (TriFunction2<Continuation3<?>, Object, Object, TriFunction2<Throwable, Object, CancelContext, UnitSingleton>>) (TriFunction2) onError;
    }
    @Override
    @NotNull
    public final TriFunction2<Object, Continuation3<?>, Object, UnitSingleton> getOnNext(){return onNext;}
    @Override
    @NotNull
    public final Object getSubject(){return subject;}
    @Override
    @Nullable
    public final TriFunction2<Continuation3<?>, Object, Object, TriFunction2<Throwable, Object, CancelContext,
            UnitSingleton>> getOnError(){return onError;}
    @Override
    @NotNull public final TriFunction2<Object, Object, Object, Object> getOnCompleted(){return onCompleted;}

    // Default-argument variant: bit 8 of the mask leaves onError unset.
    public CoroutineBlock(Object subject, TriFunction2 onNext, TriFunction2 onCompleted, TriFunction2 onError, int mask,
            DefaultArgsMarker marker){
        // Only the value-8 bit of mask decides: mask 8 or 9 gives a null onError whatever was
        // passed, while mask 0 or 1 keeps the supplied function.
        this(subject, onNext, onCompleted, (mask & 8) != 0 ? null : onError);
    }
}
