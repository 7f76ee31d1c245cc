/*
 * Creates one SharedInstance during class initialization and hands it out from getInstance.
 */
package unnamed;

public final class SharedInstanceHolder2 {
    public static final SharedInstance INSTANCE;

    static {
        int loaded = ModuleLoader.LOADED;
        INSTANCE = new SharedInstance();
    }

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
