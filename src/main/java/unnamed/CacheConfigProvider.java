/*
 * Builds a CacheStore2 from two data-source factories, an optional provider, a mode and a
 * listener. The shorter constructors chain down to the six-argument one, so every instance holds
 * six final fields set once, and each createDataSource call asks both factories for new sources.
 */
package unnamed;

public final class CacheConfigProvider implements DataSource4.Factory {

    public final AppContext context;

    public final DataSource4.Factory memoryCacheFactory;

    public final DataSource4.Factory diskCacheFactory;

    public final OptionalCacheFactory.OptionalProvider secondaryFactory;

    /**
     * Passed unchanged to every CacheStore2; the shorter constructors default it to 0.
     */
    public final int mode;

    public final CacheStore2.CacheStoreListener listener;

    public CacheConfigProvider(AppContext context, DataSource4.Factory memoryCacheFactory) {
        this(context, memoryCacheFactory, 0);
    }

    public CacheConfigProvider(AppContext context, DataSource4.Factory memoryCacheFactory, int mode) {
        // Uses 2097152 (2 × 1024 × 1024) as the size handed on to DiskCache.
        this(context, memoryCacheFactory, mode, 2097152L);
    }

    public CacheConfigProvider(AppContext context, DataSource4.Factory memoryCacheFactory, int mode, long cacheSize) {
        // Fills the second factory slot with a new MemoryCache and the optional-provider slot with
        // a new DiskCache of cacheSize, and leaves the listener null.
        this(
                context,
                memoryCacheFactory,
                new MemoryCache(),
                new DiskCache(context, cacheSize),
                mode,
                null
        );
    }

    public CacheConfigProvider(AppContext context, DataSource4.Factory memoryCacheFactory, DataSource4.Factory diskCacheFactory, OptionalCacheFactory.OptionalProvider secondaryFactory, int mode, CacheStore2.CacheStoreListener listener) {
        this.context = context;
        this.memoryCacheFactory = memoryCacheFactory;
        this.diskCacheFactory = diskCacheFactory;
        this.secondaryFactory = secondaryFactory;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public CacheStore2 createDataSource() {
        // The optional provider is asked only when set; otherwise CacheStore2 receives null in
        // that position.
        return new CacheStore2(
                context,
                memoryCacheFactory.createDataSource(),
                diskCacheFactory.createDataSource(),
                secondaryFactory != null ? secondaryFactory.create() : null,
                mode,
                listener
        );
    }
}
