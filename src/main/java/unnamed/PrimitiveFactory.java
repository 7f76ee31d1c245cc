package unnamed;

import java.security.GeneralSecurityException;

/** Creates a primitive from streaming parameters, using the native one when it is available. */
public final class PrimitiveFactory implements CryptoOperation {

  public static final PrimitiveFactory INSTANCE = new PrimitiveFactory();

  @Override
  public Object apply(KeyParameters params) throws GeneralSecurityException {
    // Other parameter types throw ClassCastException.
    StreamingParams key = (StreamingParams) params;
    // Availability is checked on every call.
    if (NativeSupport.isAvailable()) {
      return NativeStreamingDecryptor.create(key);
    }
    return StreamingAeadDecryptor.prefix(key);
  }
}
