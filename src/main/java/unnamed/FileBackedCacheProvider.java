/*
 * Factory that builds a cache object by resolving a File, a TaskFactory and a DownloadConfig from
 * three providers on every get call. It then hands them to createFromBytes with an empty byte
 * array, wrapping the config in a ConfigSource.
 */
package unnamed;

import java.io.File;

public final class FileBackedCacheProvider implements Factory2 {
    public final Provider3 cacheFactoryProvider;
    public final Provider3 fileProvider;
    public final Provider3 sourceProvider;

    /**
     * Argument order differs from field order: first the file provider, then the cache factory
     * provider, then the config source provider.
     */
    public FileBackedCacheProvider(Provider3 provider, Provider3 provider2, Provider3 provider3) {
        this.fileProvider = provider;
        this.cacheFactoryProvider = provider2;
        this.sourceProvider = provider3;
    }

    public static FileBackedCacheProvider create(Provider3 provider, Provider3 provider2, Provider3 provider3) {
        return new FileBackedCacheProvider(provider, provider2, provider3);
    }

    @Override
    public final Object get() {
        File file = (File) this.fileProvider.get();
        TaskFactory cacheFactory = (TaskFactory) this.cacheFactoryProvider.get();
        DownloadConfig downloadConfigSource = (DownloadConfig) this.sourceProvider.get();
        // A new empty byte array and a new ConfigSource are created per call, so no state carries
        // over between get calls.
        return cacheFactory.createFromBytes(file, new byte[0], new ConfigSource(downloadConfigSource));
    }
}
