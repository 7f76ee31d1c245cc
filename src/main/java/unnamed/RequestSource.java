package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Pairs a pending future with the load response it belongs to.
 */
public abstract class RequestSource {

  public abstract ListenableFuture getFuture();

  public abstract LoadResponse getResponse();
}
