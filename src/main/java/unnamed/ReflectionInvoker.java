/*
 * Calls static methods by reflection, with each argument given as a TypedValue2 that carries both
 * its parameter type and its value. The two named helpers fix the class or method to look up and
 * pass on to invokeStatic, which resolves the method from those types and invokes it with no
 * receiver.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.lang.reflect.InvocationTargetException;

public final class ReflectionInvoker {
   /**
    * Looks up and calls a static isIsolated method on the given class, using the argument types of
    * args.
    */
   @Nullable
   public static Object invokeIsolatedCheck(Class clazz, String methodName, TypedValue2... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
      return invokeStatic(clazz, "isIsolated", (Object)null, false, args);
   }

   /**
    * Loads the fixed class named here through the given loader, so ClassNotFoundException arises
    * when that loader cannot see it, then calls that class's static reportRequestStats2.
    */
   @Nullable
   public static Object invokeStatsReport(String className, String methodName, ClassLoader loader, TypedValue2... args) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException {
      return invokeStatic(loader.loadClass("com.google.android.gms.common.security.ProviderInstallerImpl"), "reportRequestStats2", (Object)null, false, args);
   }

   /**
    * getDeclaredMethod matches only methods declared on clazz itself, with exactly the parameter
    * types that getType returns, for example int.class rather than Integer.class. Non-public
    * methods raise IllegalAccessException here, because accessibility is not changed.
    */
   @Nullable
   public static Object invokeStatic(Class clazz, String methodName, @Nullable Object target, boolean flag, TypedValue2... args) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
      // Two parallel arrays, so types[i] and values[i] describe the same argument.
      Class[] types = new Class[args.length];
      Object[] values = new Object[args.length];

      for(int i = 0; i < args.length; ++i) {
         TypedValue2 arg = args[i];
         types[i] = arg.getType();
         values[i] = args[i].getValue();
      }

      // A null receiver only works for a static method. Exceptions thrown inside the method arrive
      // wrapped in InvocationTargetException.
      return clazz.getDeclaredMethod(methodName, types).invoke((Object)null, values);
   }
}
