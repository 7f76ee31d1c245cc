package unnamed;

public final class SharedInstanceHolder3 {

    /**
     * Built once in class initialization, which the JVM runs once across threads.
     */
    public static final SharedRegistry instance;

    static {
        // Reading this field makes sure RuntimeInit is initialized first.
        int ignored = RuntimeInit.marker;
        instance = new SharedRegistry();
    }

    public static SharedRegistry getInstance() {
        return instance;
    }
}
