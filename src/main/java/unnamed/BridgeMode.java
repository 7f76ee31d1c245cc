/*
 * Lists three bridge modes, each carrying a lowercase string that toString returns instead of the
 * constant name.
 */
package unnamed;

/**
 * 桥接模式
 */
public enum BridgeMode {

    /**
     * 原生
     */
    NATIVE("native"),

    /**
     * JS
     */
    JAVASCRIPT("javascript"),

    /**
     * 无
     */
    NONE("none");

    public final String value;

    BridgeMode(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
