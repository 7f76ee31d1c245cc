package unnamed;

/**
 * Display modes with their string values.
 */
public enum DisplayMode {

    /**
     * toString returns these strings, so changing one changes the text callers receive. Renaming a
     * constant does not.
     */
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    public final String displayName;

    DisplayMode(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the string value of this display mode.
     */
    @Override
    public final String toString() {
        return displayName;
    }
}
