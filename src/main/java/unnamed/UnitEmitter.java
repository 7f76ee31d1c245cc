/*
 * Stateless Continuation shared through INSTANCE whose emit ignores both the value and the
 * continuation and returns UnitSingleton.instance at once.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitEmitter implements Continuation<Object> {
    @NotNull
    public static final UnitEmitter INSTANCE;

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull Continuation2<? super UnitSingleton> continuation) {
        return UnitSingleton.instance;
    }

    static {
        INSTANCE = new UnitEmitter();
    }
}
