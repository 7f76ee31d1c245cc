/*
 * Provider that builds a new ScheduledTask3 on each get call from three injected providers. It
 * gets a CachingSupplier, a list and a ScheduledExecutorService. It then chooses the task's first
 * argument by whether the list contains the string "24": the supplier if so, otherwise a fresh
 * TaskHandle. Both branches take the interval from ConfigManager under AdFlags.intervalKey.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final
class ExecutorFactory3
        implements Provider2
{
    public
    ExecutorFactory3(
            DualTyped qualifiers,
            DualTyped contextProvider,
            DualTyped listProvider,
            DualTyped executorProvider
    )
    {
        this.contextProvider = contextProvider;
        this.listProvider = listProvider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorFactory3 create(
            DualTyped qualifiers,
            DualTyped contextProvider,
            DualTyped listProvider,
            DualTyped executorProvider
    )
    {
        return new ExecutorFactory3(qualifiers, contextProvider, listProvider, executorProvider);
    }

    @Override
    public final Object get()
    {
        // Built before the branch, so a handle is created on every call, even when the supplier
        // branch ignores it.
        TaskHandle builtTask = TaskHandleFactory.buildHandle();
        // Each provider result is cast unchecked; a provider that yields a different type throws
        // ClassCastException here.
        CachingSupplier supplier = (CachingSupplier) contextProvider.get();
        List list = (List) listProvider.get();
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.get();

        if (list.contains("24"))
        {
            // The config value must be an Integer, and it is widened to long here; a null value
            // throws NullPointerException when unboxed.
            long interval = (Integer) ConfigManager.getInstance().getValue(AdFlags.intervalKey);
            return new ScheduledTask3(supplier, interval, executor);
        }
        else
        {
            return new ScheduledTask3(builtTask,
                    (Integer) ConfigManager.getInstance().getValue(AdFlags.intervalKey), executor);
        }
    }

    public final DualTyped contextProvider;
    public final DualTyped listProvider;
    public final DualTyped executorProvider;
}
