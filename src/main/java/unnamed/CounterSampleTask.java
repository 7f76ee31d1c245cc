/*
 * Samples three counter values through a reflective static call and writes them into the shared
 * analytics builder under its lock.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class CounterSampleTask extends BaseTask {

  public CounterSampleTask(
      Config config,
      String fileName,
      String statOrgId,
      ClientAnalyticsBuilder cr,
      int index,
      int ignoredIndex) {
    super(config, "", "", cr, index, 5);
  }

  @Override
  public void execute() throws IllegalAccessException, InvocationTargetException {
    ClientAnalyticsBuilder cr = counters;
    // Both counters are set to -1 before the reflective call, so if invoke throws, the builder
    // holds -1 and not stale values.
    cr.setFirstCounter(-1L);
    cr.setSecondCounter(-1L);
    // Read the three counter values through reflection
    int[] values = (int[]) statsMethod.invoke(null, source.get());

    // Apply the values while holding the builder's lock
    synchronized (cr) {
      cr.setFirstCounter(values[0]);
      cr.setSecondCounter(values[1]);
      int thirdCounter = values[2];
      // Integer.MIN_VALUE marks a missing third value. In that case the third counter keeps its
      // earlier value.
      if (thirdCounter != Integer.MIN_VALUE) {
        cr.setThirdCounter(thirdCounter);
      }
    }
  }
}
