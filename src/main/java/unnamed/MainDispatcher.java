/*
 * Base for main-thread dispatchers; toString names the dispatcher after the registered main
 * dispatcher or its immediate variant when it is either, and otherwise uses class name and
 * identity hash.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class MainDispatcher extends Dispatcher {
    @NonNull
    public abstract MainDispatcher getImmediate();

    @Override
    @NonNull
    public Dispatcher limitedParallelism(int parallelism, @CanBeNull String name) {
        Parallelism.checkParallelism(parallelism);
        return Parallelism.limitedDispatcher(this, name);
    }

    @CanBeNull
    @InternalApi
    public final String describeMainDispatcher() {
        MainDispatcher main = DispatcherRegistry.getMain();
        MainDispatcher mainDispatcher = null;
        if (main == this) {
            return "Dispatchers.Main";
        }
        // A main dispatcher without an immediate variant throws UnsupportedOperationException,
        // which is treated as no match, so the result is null.
        try {
            mainDispatcher = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        return mainDispatcher == this ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    @NonNull
    public String toString() {
        String mainName = describeMainDispatcher();
        if (mainName == null) {
            return ObjectIdentity.getClassName(this) + '@' + ObjectIdentity.hashHex(this);
        }
        return mainName;
    }
}
