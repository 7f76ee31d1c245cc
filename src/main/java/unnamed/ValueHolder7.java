/*
 * Wraps a ContextKey and returns it from getDelegate; it always reports not ready and keeps
 * Object's default toString.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder7 implements ResultProvider2 {
    @NotNull
    public final ContextKey value;

    public ValueHolder7(@NotNull ContextKey contextKey) {
        this.value = contextKey;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    @NotNull
    public String toString() {
        return super.toString();
    }

    @Override
    @NotNull
    public ContextKey getDelegate() {
        return this.value;
    }
}
