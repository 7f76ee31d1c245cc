/*
 * Assembles a CacheStore from nine DualTyped sources each time get() is called. The constructor
 * and the static create() only store the sources, and nothing is resolved until get(). get() then
 * fetches seven values in argument order and casts each, while the data-source and cache-source
 * entries are handed to ProviderUtils.lazy instead of being fetched.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class ProviderFactory9 implements Provider2 {
   public final DualTyped cacheProvider;
   public final DualTyped upstreamProvider;
   public final DualTyped dataSourceProvider;
   public final DualTyped loaderProvider;
   public final DualTyped cacheSinkProvider;
   public final DualTyped cacheSourceProvider;
   public final DualTyped fileProvider;
   public final DualTyped executorProvider;
   public final DualTyped configProvider;

   public ProviderFactory9(DualTyped cacheProvider, DualTyped upstreamProvider, DualTyped dataSourceProvider, DualTyped loaderProvider, DualTyped cacheSinkProvider, DualTyped cacheSourceProvider, DualTyped fileProvider, DualTyped executorProvider, DualTyped configProvider) {
      this.cacheProvider = cacheProvider;
      this.upstreamProvider = upstreamProvider;
      this.dataSourceProvider = dataSourceProvider;
      this.loaderProvider = loaderProvider;
      this.cacheSinkProvider = cacheSinkProvider;
      this.cacheSourceProvider = cacheSourceProvider;
      this.fileProvider = fileProvider;
      this.executorProvider = executorProvider;
      this.configProvider = configProvider;
   }

   /**
    * Same as the constructor; argument order must match what get() passes to CacheStore, since
    * every argument has the same DualTyped type and a swap would not be caught at compile time.
    */
   public static ProviderFactory9 create(DualTyped cacheProvider, DualTyped upstreamProvider, DualTyped dataSourceProvider, DualTyped loaderProvider, DualTyped cacheSinkProvider, DualTyped cacheSourceProvider, DualTyped fileProvider, DualTyped executorProvider, DualTyped configProvider) {
      return new ProviderFactory9(cacheProvider, upstreamProvider, dataSourceProvider, loaderProvider, cacheSinkProvider, cacheSourceProvider, fileProvider, executorProvider, configProvider);
   }

   @Override
   public Object get() {
      // Each cast relies on the source yielding that type; a mismatch throws ClassCastException
      // here, before any CacheStore is built.
      FileBackedRequest cache = (FileBackedRequest)this.cacheProvider.get();
      FileBackedRequest upstream = (FileBackedRequest)this.upstreamProvider.get();
      ObjectProvider3 dataSource = ProviderUtils.lazy(this.dataSourceProvider);
      FileBackedRequest loader = (FileBackedRequest)this.loaderProvider.get();
      FileBackedRequest cacheSink = (FileBackedRequest)this.cacheSinkProvider.get();
      ObjectProvider3 cacheSource = ProviderUtils.lazy(this.cacheSourceProvider);
      var file = (File)this.fileProvider.get();
      ExecutorService executor = (ExecutorService)this.executorProvider.get();
      var config = (TraceLogger)this.configProvider.get();
      // A new CacheStore is created on every call, so callers needing one shared instance have to
      // keep the result themselves.
      return new CacheStore(cache, upstream, dataSource, loader, cacheSink, cacheSource, file, executor, config);
   }
}
