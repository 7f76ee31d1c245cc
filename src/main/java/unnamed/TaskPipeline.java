/*
 * Immutable interface whose one method creates a Flow of TaskStage values keyed by TaskStage.Key.
 */
package unnamed;

import com.google.errorprone.annotations.Immutable;

@Stable
@Immutable
public interface TaskPipeline {
  public Flow<TaskStage.Key, TaskStage> createFlow();
}
