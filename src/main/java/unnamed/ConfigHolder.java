/*
 * Final holder type constructed from a ConfigSource and an integer connection timeout.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigHolder(ConfigSource configSource, int connectionTimeout) {
    }
}
