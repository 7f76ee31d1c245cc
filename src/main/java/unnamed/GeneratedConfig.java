/*
 * Protobuf-lite message that holds a single map field, with a registered default instance, stream
 * parsing through that default, and a lazily built parser. Readers get the map through an
 * unmodifiable view. internalGetMutableFields copies the map on the first write, so the shared
 * empty map is never changed in place.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class GeneratedConfig extends GeneratedMessageLite<GeneratedConfig, Builder2> implements SettingsSource {
    private static final GeneratedConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private ImmutableMap2 fields = ImmutableMap2.getImmutableEmpty();

    public static GeneratedConfig parseFrom(InputStream inputStream) throws IOException {
        return (GeneratedConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GeneratedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedConfig generatedConfig = new GeneratedConfig();
        DEFAULT_INSTANCE = generatedConfig;
        GeneratedMessageLite.registerDefaultInstance(GeneratedConfig.class, generatedConfig);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the protobuf-lite operation: 0 gives the memoized initialization state, 2
        // the schema info, 3 a new instance, 4 a builder, 5 the default instance and 6 the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", MessageSchemas.stringMessageType});
            case 3:
                return new GeneratedConfig();
            case 4:
                return new Builder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GeneratedConfig> parser = PARSER;
                // Double-checked locking on the volatile PARSER builds the parser once even when
                // several threads ask at the same time; the second read inside the lock picks up
                // an instance that another thread has already built.
                if (parser == null) {
                    synchronized (GeneratedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final Map getFields() {
        return Collections.unmodifiableMap(this.fields);
    }

    public final Map internalGetMutableFields() {
        ImmutableMap2 immutableMap2 = this.fields;
        // Copy-on-write: after the first call the field holds a mutable map, and later calls
        // return that same map unchanged.
        if (!immutableMap2.isMutable()) {
            this.fields = immutableMap2.copy();
        }
        return this.fields;
    }

    public final int getFieldCount() {
        return this.fields.size();
    }
}
