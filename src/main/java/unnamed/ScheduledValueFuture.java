package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Combines the delay access of ScheduledFuture with listener support and adds no methods.
 */
@InterfaceMarker
@GwtCompatible
public interface ScheduledValueFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
}
