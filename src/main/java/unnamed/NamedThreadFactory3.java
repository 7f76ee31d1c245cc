/*
 * Thread factory that builds threads through the executor default factory. Each task is wrapped in
 * a PriorityRunnable at the default process thread priority, and every thread gets the same given
 * name.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import androidx.annotation.NonNull;

@ApiMarker7
public class NamedThreadFactory3 implements ThreadFactory {
    /**
     * Threads from Executors.defaultThreadFactory are non-daemon with normal Java priority. The
     * name that factory assigns is replaced in newThread.
     */
    public final ThreadFactory defaultFactory =
            Executors.defaultThreadFactory();
    public final String threadName;

    @ApiMarker7
    public NamedThreadFactory3(@NonNull String name) {
        Preconditions2.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @Override
    @NonNull
    public final Thread newThread(final
    @NonNull
    Runnable r) {
        final PriorityRunnable priorityRunnable = new PriorityRunnable(r, Process.THREAD_PRIORITY_DEFAULT);
        final Thread result = defaultFactory.newThread(priorityRunnable);

        // Every thread gets the identical name, with no counter suffix.
        result.setName(threadName);
        return result;
    }
}
