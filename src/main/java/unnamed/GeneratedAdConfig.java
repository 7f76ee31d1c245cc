/*
 * Protobuf-lite message class whose single default instance is created and registered with
 * ProtoBase when the class loads.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedAdConfig extends ProtoBase<GeneratedAdConfig, LazyHolder> implements MessageLiteOrBuilder {
    private static final GeneratedAdConfig DEFAULT_INSTANCE;
    private int bitField0;
    private ResponseMessage config;
    private int value;

    public static GeneratedAdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedAdConfig generatedAdConfig = new GeneratedAdConfig();
        DEFAULT_INSTANCE = generatedAdConfig;
        ProtoBase.registerDefaultInstance(GeneratedAdConfig.class, generatedAdConfig);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one: i = 4 gives i2 = 3 and returns a fresh
        // instance, while i = 6 returns the shared default.
        int i2 = i - 1;
        if (i2 == 0) {
            // Reports the message as initialized.
            return (byte) 1;
        }
        if (i2 == 2) {
            return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NoOpBridge.INSTANCE, ""});
        }
        if (i2 == 3) {
            return new GeneratedAdConfig();
        }
        if (i2 != 4) {
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new LazyHolder(null);
    }
}
