/*
 * A settable future with a static create factory, where each set method only delegates to
 * AbstractSettableFuture. RestrictTo limits its use to the library group prefix.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.google.common.util.concurrent.ListenableFuture;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class SettableFuture2<V> extends AbstractSettableFuture<V> {

    /**
     * Each call returns a separate new instance.
     */
    public static <V> SettableFuture2<V> create() {
        return new SettableFuture2<>();
    }

    @Override
    public boolean setValue(@Nullable V value) {
        return super.setValue(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> listenableFuture) {
        return super.setFuture(listenableFuture);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
