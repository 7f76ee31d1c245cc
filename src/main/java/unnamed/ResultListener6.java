/*
 * Callback with a no-argument completion signal and a failure signal that receives a Task.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/**
 * @param <TResult> Task result.
 */
public interface ResultListener6<TResult> {

    public void onComplete();

    public void onFailure(@NonNull final Task task);
}
