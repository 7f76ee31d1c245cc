/*
 * Adapts a KeyCreator to the KeyManagerBase contract: the base gets the request and callback class
 * with a null third argument, and all key creation goes to the delegate.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingKeyManager extends KeyManagerBase {
    public final KeyCreator delegate;

    public DelegatingKeyManager(ByteSequence request, Class callback, KeyCreator provider) {
        super(request, callback, null);
        this.delegate = provider;
    }

    @Override
    public final Key createKey(KeyResult buffer, @QualifierMarker KeyFormat format) throws GeneralSecurityException {
        // Any GeneralSecurityException from the delegate passes through unchanged.
        return this.delegate.createKey(buffer, format);
    }



}
