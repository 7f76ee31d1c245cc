/*
 * Connector that starts a session load from a cached entry and, on disconnect, copies the loader's
 * session into the request state.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ResultAdapter implements Connector {
  public final AdLoader4 adapter;

  public ResultAdapter(AdLoader4 loader) {
    this.adapter = loader;
  }

  @Override
  public final ListenableFuture connect(CacheValue value) {
    SessionCacheEntry entry = (SessionCacheEntry) value;
    // Both casts throw ClassCastException for other types; the third argument is always null.
    return ((SessionLoader) this.adapter).load(entry.signalCollectorFactory, entry.signalCollectionLoaderOptional, null);
  }

  @Override
  public final void disconnect(RequestState2 state) {
    state.session = ((SessionLoader) this.adapter).getSession();
  }
}
