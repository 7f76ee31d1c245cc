package unnamed;

public abstract class RequestSource {

  public abstract ListenableFuture getFuture();

  public abstract LoadResponse getResponse();
}
