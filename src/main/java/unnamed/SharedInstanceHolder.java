package unnamed;

public final class SharedInstanceHolder {
    public static final GrowableListAccessor instance;

    static {
        // Reading the constant makes its class initialize first.
        int marker = RuntimeConstants.initMarker;
        instance = new GrowableListAccessor();
    }

    public static GrowableListAccessor getInstance() {
        return instance;
    }
}
