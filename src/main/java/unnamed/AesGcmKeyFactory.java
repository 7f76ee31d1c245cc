/*
 * Builds a key result from a parameters object. It rejects a key size of 24, matching the 192-bit
 * error message. For any other size it fills a RequestBuilder15 with the parameters, the id
 * requirement and a RequestConfig4 chosen by key size, then builds it.
 */
package unnamed;

import java.security.GeneralSecurityException;

// ============================================
// CLASS: AesGcmKeyFactory
// ============================================
public final class AesGcmKeyFactory implements KeyProvider {

    public static final AesGcmKeyFactory INSTANCE = new AesGcmKeyFactory();

    @Override
    public final KeyResult provideKey(AbstractMessageBase getSourceName, Integer getSetByJson) throws GeneralSecurityException {
        RequestBuilder15 builder;
        // Read only for its class-initialization side effect.
        int multiple = AesGcmConstants.IV_SIZE;
        // Any object that is not an HttpRequest fails here with ClassCastException, before the
        // size check.
        HttpRequest addListeners = (HttpRequest) getSourceName;

        int secret = addListeners.getKeySize();

        // Sizes such as 16 or 32 pass on to the builder; only 24 throws.
        if (secret == 24) {
            throw new GeneralSecurityException("192 bit AES GCM Parameters are not valid");
        } else {
            builder = new RequestBuilder15(null);
            builder.setParams(addListeners);
            builder.setIdRequirement(getSetByJson);
            builder.setRequestConfig(RequestConfig4.forKeySize(addListeners.getKeySize()));
            return builder.build();
        }
    }
}
