/*
 * Channel interface that exposes its underlying LX channel and offers a static helper that keeps
 * the old boolean send call working by delegating to LX.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SendableChannel<E> extends oOoo00oo, LX<E> {
    @NonNull
    LX<E> getChannel();

    /**
     * Holds the deprecated send helper; its replacement is {@code trySend}.
     */
    public static final class SendDelegate {
        @DeprecatedApi(level = oo0o0oo.ERROR, message = "Deprecated in the favour of 'trySend' method",
                replaceWith = @Replacement(expression = "trySend(element).isSuccess", imports = {}))
        public static final <E> boolean send(@NonNull SendableChannel<? super E> self, E element) {
            // The boolean comes straight from the LX helper.
            return LX.OooO00o.OooO0OO(self, element);
        }
    }
}
