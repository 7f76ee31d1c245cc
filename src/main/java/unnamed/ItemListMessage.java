/*
 * Protobuf-lite message that holds a repeated list of ItemMessage entries. A static block creates
 * DEFAULT_INSTANCE and registers it with ProtoBase; newBuilder and getDefaultInstance both come
 * from that instance. dynamicMethod answers the runtime's MethodToInvoke requests by ordinal.
 * addItems ensures the list is modifiable before appending.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ItemListMessage extends ProtoBase implements SettingsSource {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Starts as ProtoBase's empty list, which addItems replaces with a mutable copy on first write
     * if it is not modifiable.
     */
    private ProtobufList items = ProtoBase.emptyProtobufList();
    private static volatile Parser parser;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        ProtoBase.registerDefaultInstance(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinal 0 returns byte 1, 2 the message info, 3 a new message, 4 a new builder, 5 the
        // default instance and 6 the parser; ordinal 1 and any ordinal above 6 reach throw null,
        // which raises NullPointerException.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            Parser parser2 = parser;
                            // Double-checked locking: the volatile field is read again under the
                            // class lock, so concurrent callers publish only one
                            // DefaultInstanceBasedParser.
                            if (parser2 == null) {
                                synchronized (ItemListMessage.class) {
                                    parser2 = parser;
                                    if (parser2 == null) {
                                        parser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        parser = parser2;
                                    }
                                }
                            }
                            return parser2;
                        }
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ItemListMessageBuilder(null);
            }
            return new ItemListMessage();
        }
        Object[] objArr = {"", ItemMessage.class};
        return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addItems(ItemMessage itemMessage) {
        // getClass() throws NullPointerException for a null item before the list is touched, so a
        // null never gets added.
        itemMessage.getClass();
        ProtobufList element2 = this.items;
        // An unmodifiable list is swapped for a mutable copy first, so the add below never targets
        // a read-only list.
        if (!element2.isModifiable()) {
            this.items = ProtoBase.mutableCopy(element2);
        }
        this.items.add(itemMessage);
    }
}
