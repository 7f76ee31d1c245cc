/*
 * When run, finishes the session tracker only if the SESSION_FINISH_ENABLED config value is true
 * and ServiceController reports ready; isReady is not called when the flag is off.
 */
package unnamed;

public final class ReportRunnable implements Runnable {
   public final SessionTracker reporter;

   public ReportRunnable(SessionTracker reporter) {
      this.reporter = reporter;
   }

   @Override
   public final void run() {
      FlagValue flag = AdFlags.SESSION_FINISH_ENABLED;
      if ((Boolean)ConfigManager.getInstance().getValue(flag) && ServiceController.isReady()) {
         this.reporter.finish();
      }

   }
}
