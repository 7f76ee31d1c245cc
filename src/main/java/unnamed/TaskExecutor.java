package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * Runs tasks now or after a delay.
 */
public interface TaskExecutor {
    /**
     * Runs the given task.
     *
     * @param task The task to execute
     */
    void execute(@NonNull Runnable task);

    /**
     * Schedules a task to execute after a delay.
     *
     * @param delayMillis Delay before execution
     * @param task        The task to execute
     */
    void schedule(@IntRange(from = 0) long delayMillis, @NonNull Runnable task);
}
