package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/**
 * Maps an {@link AppSetIdInfo} to an {@link AppSetIdResult}; a null info maps to a null id with
 * scope -1.
 */
public final class ResultMapper implements DataSource {
  public static final ResultMapper INSTANCE = new ResultMapper();

  @Override
  public final ListenableFuture apply(Object result) {
    AppSetIdInfo appSetIdInfo = (AppSetIdInfo) result;
    return appSetIdInfo == null
        ? Futures.immediateFuture(new AppSetIdResult(null, -1))
        : Futures.immediateFuture(new AppSetIdResult(appSetIdInfo.getId(), appSetIdInfo.getScope()));
  }
}
