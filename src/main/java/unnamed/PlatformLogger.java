package unnamed;

/**
 * Class for platform-agnostic logging
 */
public abstract class PlatformLogger {
    /**
     * Factory method to build a Logger for a Class
     *
     * @param clazz the Class
     * @return the implementation for the JVM on which you're running
     */
    public static PlatformLogger forClass(Class clazz) {
        String vendor = System.getProperty("java.vm.name");

        if (vendor.equalsIgnoreCase("Dalvik")) {
            return new IsoParserLogger(clazz.getSimpleName());
        } else {
            return new JulLogger(clazz.getSimpleName());
        }
    }

    /**
     * Writes the log message
     *
     * @param message the message
     */
    public abstract void log(String message);
}
