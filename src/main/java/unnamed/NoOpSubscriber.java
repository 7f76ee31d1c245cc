package unnamed;

/**
 * A callback that ignores its argument beyond casting it to {@link TransferListener}.
 */
public final class NoOpSubscriber implements ErrorCallback3
{
    /**
     * Both constructor arguments are ignored; the instance keeps no state.
     */
    public NoOpSubscriber(SnapshotKey exampleKey, String actor)
    {
        // Empty.
    }

    @Override
    public final void accept(Object o)
    {
        // The cast is the only effect: an argument of any other type throws ClassCastException.
        TransferListener transferListener = (TransferListener) o;
    }
}
