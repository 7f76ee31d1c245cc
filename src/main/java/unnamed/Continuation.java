package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * Produces a follow-up task from the result of a previous task.
 */
public interface Continuation<TResult, TContinuationResult> {

	/**
	 * Returns the task that continues from the given result.
	 *
	 * @param task The result of the previous task.
	 * @return The continuation task.
	 * @throws Exception if the continuation fails.
	 */
	@NonNull Task<TContinuationResult> continueWith(TResult task) throws Exception;
}
