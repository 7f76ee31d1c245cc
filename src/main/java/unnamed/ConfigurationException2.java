/*
 * A checked exception type with only the default no-argument constructor.
 */
package unnamed;

public final class ConfigurationException2 extends Exception {
}
