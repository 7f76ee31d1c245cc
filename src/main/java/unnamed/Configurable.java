/*
 * Interface for objects that take a NamedValue4 in configure and expose a ConfigProvider3.
 */
package unnamed;

public interface Configurable {
	Configurable configure(NamedValue4 controllerBuilder);

	ConfigProvider3 getConfig();
}
