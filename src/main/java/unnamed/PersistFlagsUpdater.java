package unnamed;

/**
 * Hands the data store's "persistFlags" task to {@link FutureHandler}, synchronously or in the background
 * depending on a flag.
 */
public final class PersistFlagsUpdater
{
    public final ProviderPair2 dataStore;

    public PersistFlagsUpdater( final ProviderPair2 dataStore )
    {
        this.dataStore = dataStore;
    }

    public final void updatePersistFlags() {
    final PendingTask persistFlags = dataStore.getPrimary();

    final FlagValue persistFlagsUpdatesEnabledFlag = AdFlags.PERSIST_FLAGS;

    if ((Boolean) ConfigManager.getInstance().getValue(persistFlagsUpdatesEnabledFlag)) {
      FutureHandler.observeSync(persistFlags, "persistFlags");
    } else {
      FutureHandler.observe(persistFlags, "persistFlags", Scopes.BACKGROUND);
    }
  }

}
