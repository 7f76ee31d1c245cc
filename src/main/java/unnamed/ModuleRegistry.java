/*
 * Keeps one comma-separated string of registered module names, each name added once.
 */
package unnamed;

import java.util.HashSet;

public final class ModuleRegistry {
	public static String moduleNames = "media3.common";
	public static final HashSet modules = new HashSet();

	public static synchronized void registerModule(String name) {
		// HashSet.add returns false for a repeat, so registering the same name twice leaves the
		// string unchanged. Registering "x" appends ", x".
		if (modules.add(name)) {
			String current = moduleNames;
			// The builder capacity is the current length plus 2 for ", " plus the new name.
			int capacity = String.valueOf(current).length() + 2 + name.length();
			moduleNames = (new StringBuilder(capacity)).append(current).append(", ").append(name).toString();
		}

	}

	public static synchronized String getModuleNames() {
		return moduleNames;
	}
}
