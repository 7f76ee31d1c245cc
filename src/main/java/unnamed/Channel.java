/*
 * Sending side of a channel: a suspending send, a non-blocking trySendValue that returns a result
 * object, a close with an optional cause, and handlers that run on close. DefaultImpls holds
 * static helpers. One fills in close's default argument from a bitmask. The other is the
 * deprecated offer-style trySend: it calls trySendValue and maps the result to true on success, to
 * a thrown exception when the failure carries a cause, and to false otherwise.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

public interface Channel<E> {

    @NotNull
    public SendSelectClause<E, Channel<E>> getOnSend();

    @Nullable
    public Object sendValue(E element, @NotNull Continuation2<? super UnitSingleton> continuation);

    @NotNull
    public Object trySendValue(E element);

    public boolean isClosedForSend();

    public void invokeOnClose(@NotNull Function1<? super Throwable, UnitSingleton> handler);

    boolean close(@Nullable Throwable cause);

    @Deprecated(
            message = "Deprecated in the favour of 'trySend' method",
            replaceWith = @ReplacementHint(
                    expression = "trySend(element).isSuccess",
                    imports = {}
            ),
            level = DeprecationLevel.ERROR
    )
    public boolean offer(E element);

    public static final class DefaultImpls {
        /**
         * Bit 1 of mask marks the cause argument as omitted. For example, mask 1 calls
         * close(null), while mask 0 passes the given cause through.
         */
        public static boolean close(Channel channel, Throwable cause, int mask, Object superMarker) {
            // Any non-null superMarker is rejected before closing.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            return channel.close((mask & 1) != 0 ? null : cause);
        }

        @RequiresApiLevel
        public static void annotationsHolder() {
        }

        @Deprecated(
                message = "Deprecated in the favour of 'trySend' method",
                replaceWith = @ReplacementHint(
                        expression = "trySend(element).isSuccess",
                        imports = {}
                ),
                level = DeprecationLevel.ERROR
        )
        public static <E> boolean trySend(@NotNull Channel<? super E> $this, E element) {
            try {
                Object result = $this.trySendValue(element);
                if (SendResult.isSuccess(result)) {
                    return true;
                }
                // A failed result without a cause returns false; a failure that has a cause throws
                // it.
                Throwable cause = SendResult.exceptionOrNull(result);
                if (cause != null) {
                    // The cause's stack trace goes through StackTraces.recover before it is
                    // thrown.
                    throw StackTraces.recover(cause);
                }
                return false;
            } catch (Throwable thrown) {
                // Every throwable, including the one thrown just above, leaves unchanged and
                // unwrapped through rethrow.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it as checked
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
