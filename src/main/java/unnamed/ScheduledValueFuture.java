/*
 * Future that is both scheduled, so it carries a delay, and listenable; it declares no members of
 * its own.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.ListenableFuture;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
