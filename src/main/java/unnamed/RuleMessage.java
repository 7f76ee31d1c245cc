/*
 * Protobuf-lite message holding an int level, an int version and an optional StatusMessage3
 * policy. The static block creates the default instance and registers it with
 * GeneratedMessageLite. Parsing, builder creation and new instances all go through dynamicMethod.
 * The library calls dynamicMethod with a MethodToInvoke, and this class answers by that constant's
 * ordinal.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RuleMessage extends GeneratedMessageLite implements SettingsSource {
    private static final RuleMessage DEFAULT_INSTANCE;
    /**
     * The field is volatile so the double-checked initialization in dynamicMethod publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser PARSER;
    /**
     * Bit 0x1 records that policy was explicitly set. setLevel changes no bits.
     */
    private int bitField0;

    private int level;

    private StatusMessage3 policy;

    private int version;

    static {
        DEFAULT_INSTANCE = new RuleMessage();
        registerDefaultInstance(RuleMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * @return the default instance
     */
    public static RuleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RuleMessage parseFrom(final ByteInput input, final ParseRegistry registry)
            throws MessageParseException {
        // Uses the default instance as the prototype that the library parses into a new message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Creates a builder from the default instance.
     *
     * @return the newly created builder
     */
    public static RuleMessageBuilder newBuilder() {
        // createBuilder reaches the new-builder case of dynamicMethod, so this cast matches the
        // RuleMessageBuilder created there.
        return (RuleMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * @return the default instance
     */
    public static RuleMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the level
     */
    public final int getLevel() {
        return this.level;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object argument, final Object extraArgument) {
        // Ordinals follow the library's MethodToInvoke order: 0 is memoized-is-initialized, 2 is
        // build message info, 3 is a new mutable instance, 4 is a new builder, 5 is the default
        // instance and 6 is the parser. Any other ordinal, such as 1, reaches throw null and so
        // raises NullPointerException.
        switch (method.ordinal()) {
            default: {
                throw null;
            }
            case 6: {
                final Parser parser = RuleMessage.PARSER;
                // Double-checked locking: the read outside the lock avoids synchronizing once the
                // parser exists, and the second read inside the lock stops two threads from each
                // creating one.
                if (parser == null) {
                    synchronized (RuleMessage.class) {
                        final Parser parser2 = RuleMessage.PARSER;
                        if (parser2 == null) {
                            RuleMessage.PARSER = new DefaultInstanceBasedParser(RuleMessage.DEFAULT_INSTANCE);
                            return RuleMessage.PARSER;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            case 5: {
                return RuleMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RuleMessageBuilder(null);
            }
            case 3: {
                return new RuleMessage();
            }
            case 2: {
                return newMessageInfo(RuleMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 0: {
                // Returning 1 reports this message as always initialized.
                return (byte)1;
            }
        }
    }

    /**
     * @return the version
     */
    public final int getVersion() {
        return this.version;
    }

    public final StatusMessage3 getPolicy() {
        final StatusMessage3 policy = this.policy;
        // An unset policy reads as the StatusMessage3 default instance, so this getter never
        // returns null.
        return (policy == null) ? StatusMessage3.getDefaultInstance() : policy;
    }

    /**
     * @param value the level to set
     */
    public final void setLevel(int value) {
        this.level = value;
    }

    /**
     * @param value the policy to set
     * @throws NullPointerException if {@code value} is null.
     */
    public final void setPolicy(final StatusMessage3 value) {
        // getClass dereferences value, so a null fails here before the field or the presence bit
        // changes.
        value.getClass();
        this.policy = value;
        this.bitField0 |= 0x1;
    }
}
