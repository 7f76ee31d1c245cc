/*
 * Returns the milliseconds between the clock's current time and the app state's timer value,
 * wrapped in a BundleLongWriter; the factory argument is ignored.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ElapsedTimeCallable implements Callable {

   public ElapsedTimeCallable(SessionFactory2 factory) {}

   @Override
   public final Object call() {
      long now = ServiceLocator.getClock().getMillis();
      long timerMillis = ServiceLocator.getAppState().getTimerHolder().getTimer().getMillis();
      return new BundleLongWriter(now - timerMillis);
   }
}
