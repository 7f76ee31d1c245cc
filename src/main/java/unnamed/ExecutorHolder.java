package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import androidx.annotation.NonNull;

/**
 * Holds the shared supplier of scheduled executors.
 */
@ApiMarker7
@Deprecated
public class ExecutorHolder {
  /**
   * Supplies a scheduled executor service.
   */
  @ApiMarker7
  @Deprecated
  public interface ExecutorSupplier {

    /**
     * @return a scheduled executor service
     */
    @NonNull
    @ApiMarker7
    @Deprecated
    ScheduledExecutorService getExecutor();
  }

  public static ExecutorSupplier instance;

  /**
   * @return the shared ExecutorSupplier, created on first use
   */
  @NonNull
  @ApiMarker7
  @Deprecated
  public static synchronized ExecutorSupplier getInstance() {
    if (instance == null) {
      instance = new DefaultExecutorSupplier();
    }
    return instance;
  }
}
