/*
 * Task that invokes a check method by reflection with the context value and records the result
 * through the recorder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class HardwareAccelerationCheck extends BaseTask {

  public HardwareAccelerationCheck(
      Config config,
      String isEnabledClassName,
      String isEnabledMethodName,
      Recorder recorder,
      int accelerationCounterId,
      int notAccelerationCounterId) {
    // The class name, method name and second counter id are not passed on; the base receives fixed
    // strings and the constant 73 instead.
    super(
        config,
        "sg/K0s1GwOZuQX5eitJmxib+wj81rdd8azNpkdJxx1Al3KmlPY0wLfmj2TGTYSv2",
        "x4M1RpSRK9uX9iukrRpM6KxHxc9F29fR3cS53OKE4Bs=",
        recorder,
        accelerationCounterId,
        73);
  }

  /** Records 2 when the invoked check returns true, 1 when it returns false, 3 when it throws. */
  @Override
  public final void checkHardwareAcceleration()
      throws IllegalAccessException, InvocationTargetException {
    int disabledValue = 1;
    try {
      // The null receiver requires the invoked method to be static, and a null result would throw
      // when unboxed.
      boolean isHardwareAcceleratedEnabled = (Boolean) isEnabledMethod.invoke(null, context.getValue());
      boolean bool = isHardwareAcceleratedEnabled;
      recorder.record(bool ? 2 : disabledValue);
    } catch (InvocationTargetException e) {
      recorder.record(3);
    }
  }
}
