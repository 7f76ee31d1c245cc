/*
 * Shared singleton callable that produces a template from a TemplateBuilder with key size 32, IV
 * size 16 and the default format options.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory implements ThrowingCallable {
    public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

    @Override
    public final Object call() throws GeneralSecurityException {
        Params params = Defaults.INSTANCE;
        TemplateBuilder builder = new TemplateBuilder(null);
        builder.setKeySize(32);
        builder.setIvSize(16);
        builder.setFormat(FormatOptions.DEFAULT);
        // Any GeneralSecurityException from building reaches the caller of call.
        return builder.build();
    }
}
