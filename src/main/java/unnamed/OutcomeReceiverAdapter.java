/*
 * Wraps a Continuation2 in a ContinuationCallback and passes it to
 * OutcomeReceiverHelper.asOutcomeReceiver, which returns an android.os.OutcomeReceiver. Marked for
 * API level 31.
 */
package unnamed;

import android.os.OutcomeReceiver;
import org.jetbrains.annotations.NotNull;

@ApiLevel(31)
public final class OutcomeReceiverAdapter {
    @NotNull
    @ApiLevel(31)
    public static final <R, E extends Throwable> OutcomeReceiver toOutcomeReceiver(@NotNull Continuation2<? super R> continuation) {
        return OutcomeReceiverHelper.asOutcomeReceiver(new ContinuationCallback<>(continuation));
    }
}
