/*
 * Wraps an InputStream in an InputStreamReader bound to dataStore and returns it in an
 * already-completed ListenableFuture, so no asynchronous work is done.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.gms.internal.ads.zzcai;

import java.io.InputStream;
import com.google.common.util.concurrent.ListenableFuture;

public final class StreamDataSource implements DataSource {
  public final  zzcai dataStore;

  public StreamDataSource(  zzcai dataStore) {
    this.dataStore = dataStore;
  }


  @Override
  public final   ListenableFuture apply(Object instance) {
    // A non-InputStream argument throws ClassCastException here, before any future is made.
    final InputStream inputStream = (InputStream) instance;
    return Futures.immediateFuture(new InputStreamReader(inputStream, dataStore));
  }
}
