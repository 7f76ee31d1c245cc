/*
 * Each getResult call wraps the stored ExecutorService in a dispatcher and asks ScopeFactory for a
 * CoroutineScope over it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ListeningExecutorProvider implements ResultProvider3{
	   public final ExecutorService executor;

	   public ListeningExecutorProvider(ExecutorService executor) {
	      this.executor = executor;
	   }

	   @Override
	   public final CoroutineScope getResult() {
	      return ScopeFactory.createScope(DispatcherFactory.fromExecutor(this.executor));
	   }
	}
