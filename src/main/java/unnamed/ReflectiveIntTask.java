/*
 * A task that reflectively calls a static method with items taken from an ItemBuffer, then records
 * the integer result as a ResultCode on the shared analytics builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveIntTask extends PersistOrganizer {

    public final ItemBuffer valueSupplier;

    public ReflectiveIntTask(StringObjectMap builder, String str, String scope, ClientAnalyticsBuilder startTimeMsBuilder, int timeoutMs, int deadlineMs, ItemBuffer valueSupplier) {
        super(builder, "",
                "",
                startTimeMsBuilder, timeoutMs, 94);
        this.valueSupplier = valueSupplier;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // The null receiver requires the method to be static. A null return fails on unboxing, and
        // any exception from the method propagates out of execute.
        int intValue = (Integer) this.method.invoke(null, this.valueSupplier.takeItems());
        ClientAnalyticsBuilder builder = this.builder;
        // Locking the builder keeps this write from interleaving with other code that holds the
        // builder's lock.
        synchronized (builder) {
            builder.setResultCode(ResultCode.fromValue(intValue));
        }
    }
}
