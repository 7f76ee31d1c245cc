package unnamed;

public abstract class MainDispatcher extends Dispatcher {
    @NeverNull
    public abstract MainDispatcher getImmediate();

    @Override
    @NeverNull
    public Dispatcher limitedParallelism(int parallelism, @CanBeNull String name) {
        Parallelism.checkParallelism(parallelism);
        return Parallelism.limitedDispatcher(this, name);
    }

    /**
     * Names this dispatcher only when it is the registered main dispatcher or that dispatcher's
     * immediate variant. Otherwise returns null.
     */
    @CanBeNull
    @InternalApi
    public final String describeMainDispatcher() {
        MainDispatcher main = DispatcherRegistry.getMain();
        MainDispatcher mainDispatcher = null;
        if (main == this) {
            return "Dispatchers.Main";
        }
        // A main dispatcher with no immediate variant throws here, and that case falls through to
        // null.
        try {
            mainDispatcher = main.getImmediate();
        } catch (UnsupportedOperationException unused) {
        }
        return mainDispatcher == this ? "Dispatchers.Main.immediate" : null;
    }

    @Override
    @NeverNull
    public String toString() {
        String mainName = describeMainDispatcher();
        if (mainName == null) {
            // The fallback form is the class name, '@', then the identity hash in hex.
            return ObjectIdentity.getClassName(this) + '@' + ObjectIdentity.hashHex(this);
        }
        return mainName;
    }
}
