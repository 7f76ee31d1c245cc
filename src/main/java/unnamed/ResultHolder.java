/*
 * The outcome of a request: either a value with optional response info, or a failure. It also has
 * a mutable handled flag, which both constructors set to false.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ResultHolder {
    @Nullable
    public final Object value;
    @Nullable
    public final ResponseInfo info;
    @Nullable
    public final RequestError failure;
    public boolean handled;

    public ResultHolder(@Nullable Object obj, @Nullable ResponseInfo info) {
        this.handled = false;
        this.value = obj;
        this.info = info;
        this.failure = null;
    }

    public static ResultHolder ofValue(@Nullable Object value, @Nullable ResponseInfo info) {
        return new ResultHolder(value, info);
    }

    public static ResultHolder ofFailure(RequestError e) {
        return new ResultHolder(e);
    }

    /**
     * Success means only that no failure is stored, so ofFailure(null) also reports success, and a
     * successful holder may carry a null value.
     */
    public final boolean isSuccess() {
        return failure == null;
    }

    public ResultHolder(RequestError failure) {
        this.handled = false;
        this.value = null;
        this.info = null;
        this.failure = failure;
    }
}
