/*
 * Protocol-buffer lite message holding a label, a byte payload, a timestamp and presence bits,
 * wired into GeneratedMessageLite through dynamicMethod, which answers the runtime's requests by
 * the ordinal of MethodToInvoke. The static block creates and registers one default instance that
 * the getters, the parser and the default-instance request all share.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class PrefsMessage extends GeneratedMessageLite implements SettingsSource {

    private static final PrefsMessage DEFAULT_INSTANCE;
    private static volatile Parser DEFAULT_PARSER;
    /**
     * Bit 1 marks the timestamp as set: flags 1 makes hasTimestamp true, flags 0 false.
     */
    private int flags;
    private String label;
    private ByteString payload;
    private long timestamp;

    static {
        PrefsMessage loggableCacheMessage = new PrefsMessage();
        DEFAULT_INSTANCE = loggableCacheMessage;
        GeneratedMessageLite.registerDefaultInstance(PrefsMessage.class, loggableCacheMessage);
    }


    public PrefsMessage() {
        // Non-empty defaults keep getLabel and getPayload from returning null on a fresh message.
        this.label = "";
        this.payload = ByteString.EMPTY;
    }


    public static PrefsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PrefsMessage getDefaultInstanceCopy() {
        // This returns the same shared default instance as getDefaultInstance, not a copy.
        return DEFAULT_INSTANCE;
    }


    public final boolean hasTimestamp() {
        return (flags & 1) != 0;
    }

    public final long getTimestamp() {
        return timestamp;
    }


    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        // Ordinals follow the library's enum order: 0 reports initialized, 2 builds message info,
        // 3 makes a new instance, 4 a builder, 5 the default, 6 the parser; any other ordinal, 1
        // included, ends in an exception.
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (ordinal != 6) {
                            throw null;
                        } else if (DEFAULT_PARSER == null) {
                            // The second check under the class lock makes sure only one parser is
                            // created, and the volatile field lets other threads see it fully
                            // built.
                            synchronized (PrefsMessage.class) {
                                if (DEFAULT_PARSER == null) {
                                    DEFAULT_PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                            return DEFAULT_PARSER;
                        } else {
                            return DEFAULT_PARSER;
                        }
                    } else {
                        return new NullOptionHolderB(null);
                    }
                } else {
                    return new PrefsMessage();
                }
            } else {
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
        } else {
            return (byte) 1;
        }
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }
}
