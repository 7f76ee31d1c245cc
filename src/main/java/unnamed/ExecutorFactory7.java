/*
 * Passes the executor service with its parameter name to ParameterChecks.checkParameterNotNull,
 * then wraps it in a new ListeningExecutorProvider returned as a ResultProvider3.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.concurrent.ExecutorService;

public final class ExecutorFactory7 {
   @NonNull
   public static final ResultProvider3 create(@NonNull ExecutorService executorService) {
      ParameterChecks.checkParameterNotNull(executorService, "executorService");
      return new ListeningExecutorProvider(executorService);
   }
}
