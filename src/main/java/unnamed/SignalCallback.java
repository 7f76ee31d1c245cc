package unnamed;

/** Callback for the results of signal collection. */
public interface SignalCallback {
    void onSignalComplete(SignalSource source, String signal, boolean isRequired);

    void onSignalFailed(SignalSource source, String errorMsg);
}
