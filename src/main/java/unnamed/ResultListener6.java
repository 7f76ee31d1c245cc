package unnamed;

import androidx.annotation.NonNull;

/**
 * @param <TResult> Task6 result.
 */
public interface ResultListener6<TResult> {

    public void onComplete();

    public void onFailure(@NonNull final Task6 task);
}
