package unnamed;

/** Gives access to the default {@link unnamed.Factory}. */
public final class ExecutorProvider3
{

    /** Returns the shared default {@link unnamed.Factory}. */
    public static Factory getDefaultExecutor()
    {
        return NoOpExtractorFactory.INSTANCE;
    }
}
