/*
 * Combines ScheduledFuture and Guava's ListenableFuture in one type, adding no methods.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledFuture;

public interface ScheduledResultFuture extends ScheduledFuture, ListenableFuture {
}
