package unnamed;

public final class DefaultMessage7 extends WE2 implements SettingsSource {
    private static final DefaultMessage7 DEFAULT_INSTANCE;
    private static volatile WF2 PARSER;
    private int flags_;
    private String name_ = "";
    private IndexedCursor<Object> items_;

    public DefaultMessage7() {
        IndexedCursor iLazySet;
        iLazySet = WE2.o0000OOo();
        this.items_ = iLazySet;
    }

    public static DefaultMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object o000o0OO(VE2 methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return WE2.o000Ooo0(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultMessage7();
            case 4:
                return new EmptyMessage3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                WF2 parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        DefaultMessage7 defaultInstance = new DefaultMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        WE2.o000OoOo(DefaultMessage7.class, defaultInstance);
    }

}
