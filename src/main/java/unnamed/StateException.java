package unnamed;

import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(version = "1.4")
public final class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(@Nullable2 String str) {
        super(str);
    }

    public StateException(@Nullable2 String str, @Nullable2 Throwable th) {
        super(str, th);
    }

    public StateException(@Nullable2 Throwable th) {
        super(th);
    }
}
