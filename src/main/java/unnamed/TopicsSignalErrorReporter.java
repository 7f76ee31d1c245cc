/*
 * Runnable that logs a stored throwable from topics signal fetching, choosing between the
 * unsampled and the regular logger call by a flag.
 */
package unnamed;

/** Reports an error thrown while fetching the topics signal. */
public final class TopicsSignalErrorReporter implements Runnable{
    public final Throwable error;

    public TopicsSignalErrorReporter(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        // The flag is read when run executes, not at construction, so a flag change between the
        // two takes effect.
        boolean enabled = (Boolean) FlagStore.getInstance().getValue(AdFlags.TOPICS_UNSAMPLED_ENABLED);
        if (enabled) {
            AdServices.getLogger().logUnsampledError(error, "TopicsSignalUnsampled.fetchTopicsSignal");
        } else {
            AdServices.getLogger().logError(error, "TopicsSignal.fetchTopicsSignal");
        }
    }
}
