package unnamed;

/** The ad loading tasks a task pipeline keys its steps and listeners by. */
public enum TaskKey {
    SIGNALS,
    REQUEST_PARCEL,
    RENDERER,
    PRELOADED_LOADER,
    GENERATE_SIGNALS
}
