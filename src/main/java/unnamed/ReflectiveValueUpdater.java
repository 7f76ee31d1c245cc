/*
 * Task that invokes a reflected static method for a Long, caches it in a static field shared by
 * every instance, and passes it to a builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Reads a Long once through reflection, caches it and passes it to the builder.
 */

public final class ReflectiveValueUpdater extends BaseTask
{
    public static final Object cacheLock = new Object();
    public static volatile Long cachedValue = null;

    public ReflectiveValueUpdater(
            Config config, String className, String methodName,
            ClientAnalyticsBuilder builder, int identifier, int flag)
    {
        super(config,
                "AeJvLHy+YL60Equ2/UpZQs9Ok34RPgGTn80fnG3Dx4JfdgAW65En0T0IJD/U8yYs",
                "sawjrbkZQHxExWkkVyDhv0h3fWiUMmvl7E2YVLpKa+A=",
                builder, identifier, 22);
    }

    @Override
    public final void execute() throws IllegalAccessException,
            InvocationTargetException
    {
        // Double-checked locking: the volatile read skips the lock once cached, and the recheck
        // stops two threads both invoking; a null result leaves the cache empty, so later calls
        // retry.
        if (cachedValue == null)
        {
            synchronized (cacheLock)
            {
                if (cachedValue == null)
                {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }

        // Serialises the update with any other code synchronising on this builder.
        synchronized (builder)
        {
            builder.update(cachedValue);
        }
    }
}
