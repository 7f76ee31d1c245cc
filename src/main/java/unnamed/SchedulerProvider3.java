/*
 * Returns the shared PlaceholderBindings instance as the scheduler factory on every call.
 */
package unnamed;

public final class SchedulerProvider3 {

  public static Factory getScheduler() {
    return PlaceholderBindings.INSTANCE;
  }
}
