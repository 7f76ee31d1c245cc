/*
 * Wraps another ResponseHandler. canHandle is passed straight through, and createHandler takes the
 * wrapped handler's future and applies mapper to its result.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import androidx.annotation.VisibleForTesting;
import com.google.common.util.concurrent.ListenableFuture;

/** A decorator for a {@link ResponseHandler} that adds a mapping stage. */
public final class ConditionalTransformer implements ResponseHandler {

  @VisibleForTesting public final ResponseHandler predicate;
  public final Mapper mapper;

  public ConditionalTransformer(ResponseHandler predicate, Mapper mapper) {
    this.predicate = predicate;
    this.mapper = mapper;
  }

  @Override
  public boolean canHandle(ServicePair requestInfo, AdResponse3 adResponse) {
    return predicate.canHandle(requestInfo, adResponse);
  }

  @Override
  public ListenableFuture createHandler(
      ServicePair requestInfo, AdResponse3 adResponse) {
    // If the inner future fails, mapper is not called and the returned future fails with the same
    // cause.
    return Futures.transform(predicate.createHandler(requestInfo, adResponse), mapper,
            Scopes.DIRECT);
  }
}
