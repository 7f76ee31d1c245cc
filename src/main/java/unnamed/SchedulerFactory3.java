/*
 * Builds a new ScheduledEventReporter on every get call from five injected providers. The first
 * two are cast to ExecutorProvider5 and ClockProvider and read with provide(). The other three are
 * read with get() and cast to Clock2, ActionReporter and ScheduledExecutorService. A provider of
 * the wrong type fails with ClassCastException at get time, not at construction. create does the
 * same as the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

// ============================================
// CLASS: SchedulerFactory3
// ============================================
public final class SchedulerFactory3 implements Factory2 {

    public final DualTyped mainThreadExecutor;
    public final DualTyped observerThread;
    public final DualTyped contextProvider;
    public final DualTyped betServiceProvider;
    public final DualTyped serviceProvider;

    public SchedulerFactory3(DualTyped proto, DualTyped decl, DualTyped ref, DualTyped type, DualTyped after) {
        this.mainThreadExecutor = proto;
        this.observerThread = decl;
        this.contextProvider = ref;
        this.betServiceProvider = type;
        this.serviceProvider = after;
    }

    public static SchedulerFactory3 create(DualTyped proto, DualTyped decl, DualTyped ref, DualTyped type, DualTyped after) {
        return new SchedulerFactory3(proto, decl, ref, type, after);
    }

    @Override
    public final Object get() {
        ScheduledEventReporter scheduledeventreporter;
        // Arguments follow constructor order: proto, decl, ref, type, after. Swapping providers
        // changes which value fills each reporter slot.
        scheduledeventreporter = new ScheduledEventReporter(
                ((ExecutorProvider5)mainThreadExecutor).provide(),
                ((ClockProvider)observerThread).provide(),
                (Clock2)contextProvider.get(),
                (ActionReporter)betServiceProvider.get(),
                (ScheduledExecutorService)serviceProvider.get());
        return scheduledeventreporter;
    }
}
