/*
 * Adapts a callback over MapKey to one over CancelHolder. accept ignores its CancelHolder argument
 * and passes the stored key and the same map to the delegate.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapWriterWrapper implements MapCallback<CancelHolder> {
  public final MapKey delegateKey;
  public final MapCallback<? super MapKey> delegateWriter;

  public MapWriterWrapper(MapKey key, MapCallback<? super MapKey> value) {
    Objects.requireNonNull(key);
    this.delegateKey = key;
    this.delegateWriter = value;
  }

  @Override
  public final void accept(CancelHolder serializerWrapper, Map<String, Object> map) {
    this.delegateWriter.accept(this.delegateKey, map);
  }

  public final MapCallback<? super MapKey> getDelegate() {
    return this.delegateWriter;
  }

}
