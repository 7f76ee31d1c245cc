/*
 * Completion listener that, once its task finishes, removes its key from the owner's pending
 * collection obtained through StatusTracker.getPending, without looking at the task's outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CacheRemover implements ResultListener {
  public final StatusTracker owner;
  public final TaskSource key;

  public CacheRemover(StatusTracker owner, TaskSource key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public final void onComplete(@NonNull Task6 task) {
    StatusTracker.getPending(owner).remove(key);
  }
}
