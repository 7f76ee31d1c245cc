/*
 * Reflection helpers: package names from class names, forced class initialization, and typed
 * dynamic proxies for a single interface.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

@ClassMarker
public final class ProxyUtils {
    public static String getPackageName(Class<?> clazz) {
        return packageOf(clazz.getName());
    }

    public static String packageOf(String className) {
        int lastDot = className.lastIndexOf('.');
        // Takes the text before the last dot, so "a.b.C" gives "a.b"; a name with no dot yields an
        // empty string.
        return lastDot < 0 ? "" : className.substring(0, lastDot);
    }

    public static void ensureLoaded(Class<?>... classes) {
        for (Class<?> cls : classes) {
            try {
                // Passing true runs static initializers. The class is already loaded here, so
                // failing to find it is raised as an AssertionError.
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T> T newProxy(Class<T> clazz, InvocationHandler handler) {
        Preconditions.checkNotNull(handler);
        Preconditions.checkArgument(clazz.isInterface(), "%s is not an interface", clazz);
        // The proxy uses the interface's own class loader and implements only that interface; cast
        // returns it typed as T.
        Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] {clazz}, handler);
        return clazz.cast(proxy);
    }
}
