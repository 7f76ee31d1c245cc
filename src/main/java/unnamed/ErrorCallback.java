package unnamed;

/**
 * Callback that accepts a result without acting on it.
 */
public final class ErrorCallback implements ErrorCallback3 {
  public ErrorCallback(SnapshotKey key, Exception cause) {

  }

  @Override
  public final void accept(Object result) {
    TransferListener uploader = (TransferListener) result;

  }
}
