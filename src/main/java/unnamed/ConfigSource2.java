/*
 * Loadable source that can look up a reflective Method by class and method name.
 */
package unnamed;

import java.lang.reflect.Method;

public interface ConfigSource2 {
    void load();

    boolean isLoaded();

    Method findMethod(String className, String methodName);
}
