/*
 * Typed lookups by key, each taking a default value of the matching type.
 */
package unnamed;

public interface KeyValueReader {
    String getString(String key, String defaultValue);

    Long getLong(String key, long defaultValue);

    Double getDouble(String key, double defaultValue);

    Boolean getBoolean(String key, boolean defaultValue);
}
