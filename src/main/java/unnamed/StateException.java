/*
 * RuntimeException subtype whose four constructors pass message and cause straight to the
 * superclass; both may be null.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(version = "1.4")
public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(@Nullable String str) {
        super(str);
    }

    public StateException(@Nullable String str, @Nullable Throwable th) {
        super(str, th);
    }

    public StateException(@Nullable Throwable th) {
        super(th);
    }
}
