package unnamed;

public final class StringResultCallback implements ErrorCallback3 {
  public StringResultCallback(KeyData keyData, String text) {
  }

  @Override
  public final void accept(Object result) {
    // only checks the type of the result
    TransferListener listener = (TransferListener) result;
  }
}
