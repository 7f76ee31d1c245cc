package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorFactory7 {
   @NotNullable
   public static final ResultProvider3 create(@NotNullable ExecutorService executorService) {
      // Rejects a null executorService here, under that parameter name, before it is wrapped.
      ParameterChecks.checkParameterNotNull(executorService, "executorService");
      return new ListeningExecutorProvider(executorService);
   }
}
