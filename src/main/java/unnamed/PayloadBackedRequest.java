package unnamed;

public final class PayloadBackedRequest extends AbstractBuilder implements SettingsSource {
  public PayloadBackedRequest() {
    super(null);
    throw null;
  }

  /**
   * Always starts from the default PayloadRequestMessage instance.
   */
  public PayloadBackedRequest(byte[] payload) {
    super(PayloadRequestMessage.getDefaultInstance());
  }
}
