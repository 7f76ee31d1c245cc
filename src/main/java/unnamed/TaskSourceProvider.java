/*
 * Creates a new TaskSource2 on each get call from a clock, a request configuration and a long
 * value taken from three providers.
 */
package unnamed;

public final class TaskSourceProvider implements Provider2 {
    public final DualTyped clockProvider;
    public final DualTyped requestConfigProvider;
    public final DualTyped timeoutProvider;

    public TaskSourceProvider(DualTyped DualTyped, DualTyped DualTyped2, DualTyped DualTyped3) {
        this.clockProvider = DualTyped;
        this.requestConfigProvider = DualTyped2;
        this.timeoutProvider = DualTyped3;
    }

    public static TaskSourceProvider create(DualTyped DualTyped, DualTyped DualTyped2, DualTyped DualTyped3) {
        return new TaskSourceProvider(DualTyped, DualTyped2, DualTyped3);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        Clock2 clock = (Clock2) this.clockProvider.get();
        // The configuration comes through a cast to RequestConfigHolder, not get. The third
        // provider must yield a non-null Long, or unboxing throws a NullPointerException.
        return new TaskSource2(clock, ((RequestConfigHolder) this.requestConfigProvider).getConfig(), ((Long) this.timeoutProvider.get()).longValue());
    }
}
