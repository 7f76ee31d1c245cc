/*
 * Fills a ClientAnalyticsBuilder's three values from a reflective call. invokeAndApply first
 * writes placeholder values under the builder's lock. It then invokes the method with an
 * empty-string receiver and no arguments, and copies the returned array's first three elements
 * back in under the same lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 extends MethodInvocationBase {
  public ReflectiveInvoker2(
      ClientAnalyticsBuilder builder, ConfigSource2 config, TraceLogger logger) {
    super(
        "JOb9Buu0xYdd70+iJ6c7WX6Kut4r4Ef081tgABoKx9/u6Dz7WlTYtZ23r21T1f+C",
        "UzlzBUBLop/DRthrjF82KPxakiUrCM4ZAxVINA2Oe5I=",
        builder,
        config,
        logger.newScope(114));
  }

  @Override
  public final void invokeAndApply(Method filterTransformer, ClientAnalyticsBuilder state)
      throws IllegalAccessException, InvocationTargetException {
    synchronized (state) {
      state.setFirstValue("E");
      state.setSecondValue(0L);
      state.setThirdValue("D");
    }
    // The reflective call runs outside the lock. A result that is not an array holding a String, a
    // Long and a String fails when it is read below.
    Object[] filterOutput = (Object[]) filterTransformer.invoke("", (Object[]) null);
    Object[] result = filterOutput;
    synchronized (state) {
      state.setFirstValue((String) result[0]);
      state.setSecondValue((Long) result[1]);
      state.setThirdValue((String) result[2]);
    }
  }
}
