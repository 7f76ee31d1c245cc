/*
 * Declares access to a StreamHandler, an enabled flag and an int version.
 */
package unnamed;

public interface ConfigSource3 {
    StreamHandler getOptions();
    boolean isEnabled();
    int getVersion();
}
