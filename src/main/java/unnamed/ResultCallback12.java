package unnamed;

/**
 * A non-null result that is not a TransferListener makes onResult throw ClassCastException; null
 * passes.
 */
public final class ResultCallback12 implements ErrorCallback3 {
  public ResultCallback12(KeyData keyData, boolean enabled, int code) {
  }

  @Override
  public final void accept(Object result) {
    // only checks the type of the result
    TransferListener listener = (TransferListener) result;
  }
}
