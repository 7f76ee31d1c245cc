/*
 * ExecutorService variant whose three standard submit overloads return raw Futures. Three extra
 * methods accept the same task shapes (a Callable, a Runnable, or a Runnable plus a result) and
 * return Guava ListenableFutures instead, so callers can attach completion callbacks.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings("FutureReturnValueIgnored")
public interface ListeningExecutorService2 extends ExecutorService {

	@SuppressWarnings("rawtypes") @Override
	Future<?> submit(Runnable task);

	@SuppressWarnings("rawtypes") @Override
	Future submit(Callable task);

	@SuppressWarnings("rawtypes") @Override
	Future submit(Runnable task, Object result);

	ListenableFuture submitCallableListenable(Callable task);

	ListenableFuture submitListenable(Runnable task);

	ListenableFuture submitRunnableWithResult(Runnable task, Object result);
}
