package unnamed;

/**
 * Callback with separate error and result paths; either argument may be null.
 */
public interface ResultCallback6 {
    void handleError(@Nullable4 String str);

    void handleResult(@Nullable4 SignalBundleParser signalBundleParser);
}
