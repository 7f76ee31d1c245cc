/*
 * Protobuf-lite message holding a repeated list of MessageItem entries and one nested message. The
 * static block creates and registers a single default instance. The protobuf runtime calls
 * dynamicMethod to get new instances, builders, schema info and the shared parser, all derived
 * from that default instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MessageList extends GeneratedMessageLite<MessageList, MessageListBuilder>
        implements SettingsSource {
    private static final MessageList DEFAULT_INSTANCE;
    private static volatile Parser<MessageList> PARSER;
    private int bitField0;
    private ProtobufList<MessageItem> items = GeneratedMessageLite.emptyProtobufList();
    private NestedMessage nestedMessage;

    static {
        DEFAULT_INSTANCE = new MessageList();
        GeneratedMessageLite.registerDefaultInstance(MessageList.class, DEFAULT_INSTANCE);
    }

    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageListBuilder newBuilder() {
        return (MessageListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object otherArgument) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new MessageList();
            case 2:
                Object[] objects = new Object[]{"", "", MessageItem.class, ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new MessageListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read skips the lock once the parser exists. The second read, inside
                // the lock, stops two threads that both saw null from each building one. Because
                // PARSER is volatile, the stored parser is visible to other threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                // Ordinal 0 is the memoized is-initialized query, and the constant 1 reports the
                // message as initialized. Any other ordinal, including 1, reaches throw null,
                // which raises a NullPointerException.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addItems(MessageItem value) {
        // getClass() throws NullPointerException for a null item before the list is touched.
        value.getClass();
        ProtobufList protobufList = this.items;
        // The list may be immutable, as the initial shared empty list is, so it is copied into a
        // mutable list before the first add.
        if (!protobufList.isModifiable()) {
            this.items = GeneratedMessageLite.mutableCopy(protobufList);
        }
        this.items.add(value);
    }

    public final void clearItems() {
        // Clearing swaps in the shared immutable empty list instead of emptying the current one,
        // so the next addItems makes a fresh mutable copy.
        this.items = GeneratedMessageLite.emptyProtobufList();
    }
}
