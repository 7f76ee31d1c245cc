/*
 * Stateless singleton callable whose call() returns CacheProvider.create applied to
 * TemplateCatalog.template and 8. Any GeneralSecurityException from that call propagates to the
 * caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory2 implements ThrowingCallable{

    public static final KeyFactory2 INSTANCE;


    public KeyFactory2() {
        super();
    }

    static {
        INSTANCE = new KeyFactory2();
    }

    @Override
    public final Object call() throws GeneralSecurityException {
        HttpRequest defaultSerializer = Defaults3.defaultSerializer;
        return CacheProvider.create(TemplateCatalog.template, 8);
    }
}
