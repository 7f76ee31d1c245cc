/*
 * A protobuf-lite message holding key info, two byte strings and a version. A shared default
 * instance is created in the static block. That instance backs newBuilder, parsing and the parser.
 * dynamicMethod is the protobuf runtime's hook for creating instances, builders, message info and
 * the lazily built parser. Each byte field starts as ByteString.EMPTY, and an unset keyInfo reads
 * as StatusMessage's default.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage16 extends GeneratedMessageLite implements SettingsSource {
    /**
     * Registered with the runtime before first use, so parseFrom and createBuilder can look it up.
     */
    private static final ProtoMessage16 DEFAULT_INSTANCE;
    /**
     * volatile is needed so the double-checked lazy creation below publishes a fully built parser.
     */
    private static volatile Parser parser = null;
    /**
     * Bit 0x1 records whether keyInfo has been set, so presence can be told apart from the
     * default.
     */
    private int bitField;
    private StatusMessage keyInfo;
    private ByteString primaryBytes = ByteString.EMPTY;
    private ByteString secondaryBytes = ByteString.EMPTY;
    private int version;

    static {
        final ProtoMessage16 defaultInstance = new ProtoMessage16();
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessage16.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ProtoMessage16Builder newBuilder() {
        return (ProtoMessage16Builder) ProtoMessage16.DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage16 parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ProtoMessage16.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser parser() {
        return ProtoMessage16.DEFAULT_INSTANCE.getParserForType();
    }

    public static ProtoMessage16 getDefaultInstance() {
        return ProtoMessage16.DEFAULT_INSTANCE;
    }

    public static ProtoMessage16 defaultInstance() {
        return ProtoMessage16.DEFAULT_INSTANCE;
    }

    public final ByteString getPrimaryBytes() {
        return this.primaryBytes;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke pickFirst, final Object o, final Object o2) {
        // Ordinals follow protobuf-lite's MethodToInvoke: 0 is the memoized initialized state, 2
        // builds message info, 3 a new instance, 4 a builder, 5 the default instance, and 6 the
        // parser.
        switch (pickFirst.ordinal()) {
            default: {
                // Ordinals without a case arrive here, and throw null raises a
                // NullPointerException.
                throw null;
            }
            case 6: {
                Parser instance = ProtoMessage16.parser;
                // The first check avoids locking once the parser exists, and the second, inside
                // the lock, stops two threads from each creating one.
                if (instance == null) {
                    synchronized (ProtoMessage16.class) {
                        instance = ProtoMessage16.parser;
                        if (instance == null) {
                            instance = new DefaultInstanceBasedParser(ProtoMessage16.DEFAULT_INSTANCE);
                            ProtoMessage16.parser = instance;
                        }
                    }
                }
                return instance;
            }
            case 5: {
                return ProtoMessage16.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoMessage16Builder(null);
            }
            case 3: {
                return new ProtoMessage16();
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ProtoMessage16.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 0: {
                // Returning 1 reports the message as always initialized, since it has no required
                // fields.
                return (byte) 1;
            }
        }
    }

    public final StatusMessage getKeyInfo() {
        final StatusMessage keyInfo = this.keyInfo;
        // Never returns null: an unset field yields StatusMessage's default instance.
        if (keyInfo == null) {
            return StatusMessage.getDefaultInstance();
        }
        return keyInfo;
    }

    public final int getVersion() {
        return this.version;
    }

    public final ByteString getSecondaryBytes() {
        return this.secondaryBytes;
    }

    public final void setKeyInfo(final StatusMessage keyInfo) {
        // The getClass call throws NullPointerException on null before any field changes.
        keyInfo.getClass();
        this.keyInfo = keyInfo;
        // Marks keyInfo present; the byte-string setters below change no presence bits.
        this.bitField |= 0x1;
    }

    public final void setSecondaryBytes(final ByteString secondaryBytes) {
        secondaryBytes.getClass();
        this.secondaryBytes = secondaryBytes;
    }

    public final void setPrimaryBytes(final ByteString primaryBytes) {
        primaryBytes.getClass();
        this.primaryBytes = primaryBytes;
    }
}
