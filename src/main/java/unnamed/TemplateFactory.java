/*
 * Offers a shared callable that builds signature parameters for SHA-512 over NIST P-521 with IEEE
 * P1363 encoding and the TINK prefix variant, returning a fresh object on each call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TemplateFactory
  implements ThrowingCallable {
  public static final TemplateFactory INSTANCE = new TemplateFactory();

  @Override
  final public Object call() throws GeneralSecurityException { 
    // reading the field makes sure SignatureTemplates is initialized
    TemplateSerializer serializer = SignatureTemplates.SERIALIZER;
    // A new builder per call keeps results from being shared between callers.
    SignatureParametersBuilder builder = new SignatureParametersBuilder(null);
    builder.setHashType(DigestAlgorithm.SHA512);
    builder.setCurve(CurveSpec.NIST_P521);
    builder.setSignatureEncoding(SignatureEncoding.IEEE_P1363);
    builder.setVariant(PrefixVariant.TINK);
    return builder.build();
  }
}
