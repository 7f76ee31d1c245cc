/*
 * Protobuf-lite message pairing a type URL, a byte-string value and a key material type stored as
 * its wire number. Runtime requests go through dynamicMethod by MethodToInvoke ordinal, and
 * getKeyType turns the stored number back into an enum.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class KeyTypeMessage extends ProtoBase implements SettingsSource {

    /**
     * Built lazily in case 6 under the class lock; volatile lets readers skip the lock once it is
     * set.
     */
    private static volatile Parser PARSER;
    private static final KeyTypeMessage DEFAULT_INSTANCE = new KeyTypeMessage();

    /**
     * Holds the raw enum number, so values with no constant here survive until getKeyType maps
     * them.
     */
    private int keyType;
    private String typeUrl = "";
    private ByteString value = ByteString.EMPTY;

    static {
        ProtoBase.registerDefaultInstance(KeyTypeMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyTypeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTypeBuilder newBuilder() {
        return (KeyTypeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTypeMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            final MethodToInvoke methodToInvoke,
            final Object unused0,
            final Object unused1
    ) {
        // Same ordinal scheme as the runtime enum: 0 is memoized isInitialized, 2 message info, 3
        // new message, 4 new builder, 5 default instance and 6 parser. Ordinal 1 and any other
        // fall to default and throw null.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                final var objects = new Object[]{"", "", ""};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }
            case 3:
                return (Object) new KeyTypeMessage();
            case 4:
                return (Object) new KeyTypeBuilder();
            case 5:
                return (Object) DEFAULT_INSTANCE;
            case 6: {
                // The second read inside synchronized keeps two threads from both building a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyTypeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = (new DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                break;
        }
        throw null;
    }

    public final ByteString getValue() {
        return value;
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final KeyMaterialType getKeyType() {
        KeyMaterialType result = null;
        // Numbers 0 to 4 map to named constants; anything else, such as 7, leaves result null and
        // returns UNRECOGNIZED.
        switch (keyType) {
            case 0:
                result = KeyMaterialType.UNKNOWN_KEYMATERIAL;
                break;
            case 1:
                result = KeyMaterialType.SYMMETRIC;
                break;
            case 2:
                result = KeyMaterialType.ASYMMETRIC_PRIVATE;
                break;
            case 3:
                result = KeyMaterialType.ASYMMETRIC_PUBLIC;
                break;
            case 4:
                result = KeyMaterialType.REMOTE;
                break;
            default:
                break;
        }

        return result == null ? KeyMaterialType.UNRECOGNIZED : result;
    }

    public final void setValue(final ByteString byteString) {
        // Null raises NullPointerException from throw null, leaving value unchanged.
        if (null == byteString) {
            throw null;
        } else {
            value = byteString;
            return;
        }
    }

    public final void setTypeUrl(final String value) {
        if (null == value) {
            throw null;
        } else {
            typeUrl = value;
        }
    }

    public final void setKeyType(final KeyMaterialType value) {
        // Stores only the number; a null value throws NullPointerException here.
        keyType = value.getNumber();
    }
}
