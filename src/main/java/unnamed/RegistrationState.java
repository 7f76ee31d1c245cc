/*
 * Shared constants and helpers for a select-style coroutine construct. Integer codes 0 to 3 map to
 * RegisterResult values, BracketedString objects serve as named states, and NO_OP_FUNCTION is a
 * do-nothing three-argument callback. selectImpl builds a SelectBuilderImpl on the caller's
 * context, lets the block register clauses on it and then awaits it, while trySend resumes a
 * waiting continuation with the unit value in two steps. The accessor methods return the same
 * shared objects on every call.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class RegistrationState {
    /**
     * The four codes 0 to 3 are the only values resultFromCode accepts; keep them in step with its
     * branches.
     */
    public static final int CANCELLED_CODE = 2;
    @NotNull
    public static final BracketedString CANCELLED_STATE = new BracketedString("STATE_CANCELLED");
    @NotNull
    public static final BracketedString CLAUSE_PARAM_STATE = new BracketedString("PARAM_CLAUSE_0");
    @NotNull
    public static final BracketedString COMPLETED_STATE = new BracketedString("STATE_COMPLETED");
    public static final int ALREADY_SELECTED_CODE = 3;
    @NotNull
    public static final BracketedString NO_RESULT_STATE = new BracketedString("NO_RESULT");
    @NotNull
    public static final TriFunction2<Object, Object, Object, Object> NO_OP_FUNCTION = NoOpFunction.INSTANCE;
    public static final int REREGISTER_CODE = 1;
    @NotNull
    public static final BracketedString REG_STATE = new BracketedString("STATE_REG");
    public static final int SUCCESS_CODE = 0;

    public static final BracketedString completedState() {
        return COMPLETED_STATE;
    }

    @InternalCoroutinesApi2
    public static void onCancelled$annotations() {
    }

    @InternalCoroutinesApi2
    public static void onCompleted$annotations() {
    }

    @InternalCoroutinesApi2
    public static void onRegistered$annotations() {
    }

    /**
     * Maps a code to its result, e.g. 2 gives CANCELLED; any other value, such as 4 or -1, throws
     * IllegalStateException naming that value.
     */
    public static final RegisterResult resultFromCode(int i) {
        if (i == 0) {
            return RegisterResult.SUCCESSFUL;
        }
        if (i == 1) {
            return RegisterResult.REREGISTER;
        }
        if (i == 2) {
            return RegisterResult.CANCELLED;
        }
        if (i == 3) {
            return RegisterResult.ALREADY_SELECTED;
        }
        throw new IllegalStateException(("Unexpected internal result: " + i).toString());
    }

    @NotNull
    public static final BracketedString clauseParamState() {
        return CLAUSE_PARAM_STATE;
    }

    public static final TriFunction2 noOpFunction() {
        return NO_OP_FUNCTION;
    }

    /**
     * Same mapping as resultFromCode, including the exception for unknown codes.
     */
    public static final RegisterResult resultFromCodeAlt(int i) {
        return resultFromCode(i);
    }

    public static final BracketedString regState() {
        return REG_STATE;
    }

    public static final BracketedString cancelledState() {
        return CANCELLED_STATE;
    }

    public static final BracketedString noResultState() {
        return NO_RESULT_STATE;
    }

    // Reads the suspended marker, then always throws.
    public static final <R> Object selectInternal(Function1<? super SelectBuilders<? super R>, UnitSingleton> block, Continuation2<? super R> continuation) {
        Object o = SelectBuilderImpl.COROUTINE_SUSPENDED;
        CodeMarkers.mark(3);
        throw null;
    }

    @Nullable
    public static final <R> Object selectImpl(@NotNull Function1<? super SelectBuilders<? super R>, UnitSingleton> block, @NotNull Continuation2<? super R> continuation) {
        // Order matters: the block registers its clauses on the builder before await is called,
        // and only await receives the continuation.
        SelectBuilderImpl selectBuilderImpl = new SelectBuilderImpl<>(continuation.getContext());
        ((Function1) block).invoke(selectBuilderImpl);
        return selectBuilderImpl.await(continuation);
    }

    public static final boolean trySend(CancellableContinuation<? super UnitSingleton> continuation, TriFunction2<? super Throwable, Object, ? super CoroutineContext, UnitSingleton> onCancellation) {
        // A null token means the resume attempt was refused, so false is returned and nothing is
        // completed.
        Object tryResume = continuation.tryResume(UnitSingleton.instance, null, onCancellation);
        if (tryResume == null) {
            return false;
        }
        // Only a non-null token from tryResume is handed to completeResume, which finishes the
        // two-step resume.
        continuation.completeResume(tryResume);
        return true;
    }

    public static final boolean trySelectOffer(CancellableContinuation continuation, TriFunction2 onCancellation) {
        // Untyped forwarding overload of trySend with the same result.
        return trySend(continuation, onCancellation);
    }
}
