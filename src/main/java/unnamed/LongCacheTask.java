/*
 * Task that reads one Long by calling its reflected static method and records it. The value is
 * cached statically, so every instance records the same number.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class LongCacheTask extends BaseTask {
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check sees a fully published value.
     */
    public static volatile Long cachedValue;

    public LongCacheTask(Config context, String className, String methodName,
                  Recorder recorder, int paramCount, int tag) {
        super(context, "", "", recorder, paramCount, 33);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The static method is invoked only once; its result is shared by all instances
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null, null);
                }
            }
        }

        // Locking the shared recorder keeps record calls from concurrent tasks from interleaving.
        synchronized (recorder) {
            recorder.record(cachedValue);
        }
    }
}
