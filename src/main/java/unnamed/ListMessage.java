/*
 * Lite protobuf message with one repeated ListItem field. The static block creates and registers
 * the default instance that newBuilder, getDefaultInstance and the parser all derive from.
 * dynamicMethod serves the protobuf runtime, choosing its answer by the ordinal of MethodToInvoke,
 * and addItem appends to the list, copying it first when it cannot be modified.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ListMessage extends GeneratedMessageLite implements SettingsSource {
    private static final ListMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as the runtime's shared empty list, which is why addItem copies before the first
     * write.
     */
    private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ListMessage defaultInstance = new ListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, defaultInstance);
    }

    public static MessageBuilderImpl newBuilder() {
        return (MessageBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            // Ordinal 0 always reports the message as initialized.
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Schema info for the runtime, built from the default instance and naming ListItem
                // as the element class of the repeated field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ListItem.class});
            case 3:
                return new ListMessage();
            case 4:
                return new MessageBuilderImpl(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: PARSER is volatile, so a thread that skips the
                // lock still sees a fully built parser, and the lock keeps two threads from each
                // storing one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListMessage.class) {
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

    public final void addItem(ListItem listItem) {
        // Dereferences the argument so a null item throws NullPointerException before the list is
        // touched.
        listItem.getClass();
        if (!this.items_.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(this.items_);
        }
        this.items_.add(listItem);
    }
}
