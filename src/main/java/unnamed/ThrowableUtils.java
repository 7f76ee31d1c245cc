/*
 * Helpers that rethrow a Throwable selectively, plus reflective lookups into the internal
 * JavaLangAccess API. Where those classes are absent or inaccessible, each lookup returns null
 * instead of failing.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ThrowableUtils {
    public static final int STACK_DEPTH = 0;
    public static final Object javaLangAccess = getJavaLangAccess();

    // Probes the JavaLangAccess methods once when they are available.
    static {
        if (javaLangAccess != null) {
            getJavaLangAccessMethod("getStackTraceElement", Throwable.class, int.class);
        }
        if (javaLangAccess != null) {
            getStackTraceDepthMethod(javaLangAccess);
        }
    }

    public static <X extends Throwable> void throwIfInstance(Throwable t, Class<X> errorClass) throws X {
        if (errorClass.isInstance(t)) {
            // t is thrown as the given type only when it is an instance of it; otherwise the
            // method returns normally.
            throw errorClass.cast(t);
        }
    }

    /**
     * Unchecked throwables are rethrown unchanged; a checked exception returns without being
     * thrown, so the caller must deal with it.
     */
    public static void rethrowUnchecked(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        } else if (t instanceof Error) {
            throw (Error) t;
        }
    }

    public static Object getJavaLangAccess() {
        try {
            // Passing a null loader means the bootstrap loader is used, and false means the class
            // is not initialized.
            Class sharedSecretsClass = Class.forName("sun.misc.SharedSecrets", false, null);
            return sharedSecretsClass.getMethod("getJavaLangAccess", new Class[0]).invoke(null, new Object[0]);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            return null;
        }
    }

    public static Method getStackTraceDepthMethod(Object javaLangAccess) {
        try {
            Method mth = getJavaLangAccessMethod("getStackTraceDepth", Throwable.class);
            if (mth == null) {
                return null;
            }
            // The method is called on a fresh Throwable as a probe and is returned only if that
            // call succeeds.
            mth.invoke(javaLangAccess, new Throwable());
            return mth;
        } catch (UnsupportedOperationException | IllegalAccessException | InvocationTargetException ignored) {
            return null;
        }
    }

    public static Method getJavaLangAccessMethod(String name, Class<?>... parameterTypes) throws ThreadDeath {
        try {
            Class jlaClass = Class.forName("sun.misc.JavaLangAccess", false, null);
            return jlaClass.getMethod(name, parameterTypes);
        } catch (ThreadDeath e) {
            throw e;
        } catch (Throwable t) {
            return null;
        }
    }
}
