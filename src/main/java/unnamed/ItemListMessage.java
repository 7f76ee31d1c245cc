package unnamed;

public final class ItemListMessage extends WE2 implements SettingsSource {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private Element2 items = WE2.o0000oOo();
    private static volatile WF2 parser;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        WE2.o000OoOo(ItemListMessage.class, itemListMessage);
    }

    public static ItemListMessageBuilder newBuilder() {
        return (ItemListMessageBuilder) DEFAULT_INSTANCE.o000OOoO();
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o000o0OO(VE2 methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            WF2 parser2 = parser;
                            if (parser2 == null) {
                                synchronized (ItemListMessage.class) {
                                    parser2 = parser;
                                    if (parser2 == null) {
                                        parser2 = new ExpressionEvaluator(DEFAULT_INSTANCE);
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
        return WE2.o000Ooo0(DEFAULT_INSTANCE, "", objArr);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final void addItems(ItemMessage itemMessage) {
        itemMessage.getClass();
        Element2 element2 = this.items;
        if (!element2.isModifiable()) {
            this.items = WE2.o0000oo0(element2);
        }
        this.items.add(itemMessage);
    }
}
