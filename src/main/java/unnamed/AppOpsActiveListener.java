/*
 * Mirrors app-op active changes into an AppOpsActivityTimer. Activation stamps the start time;
 * deactivation records the elapsed time.
 */
package unnamed;

import android.app.AppOpsManager.OnOpActiveChangedListener;

import java.util.Objects;

public final class AppOpsActiveListener implements OnOpActiveChangedListener {
   public final AppOpsActivityTimer tracker;

   public AppOpsActiveListener(AppOpsActivityTimer timer) {
      Objects.requireNonNull(timer);
      this.tracker = timer;
   }

   public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
      if (active) {
         AppOpsActivityTimer timer = this.tracker;
         timer.setStartTime(System.currentTimeMillis());
         timer.setActive(true);
      } else {
         AppOpsActivityTimer timer = this.tracker;
         long recorded = timer.getStopTime();
         long now = System.currentTimeMillis();
         // Recorded only when a stop time above zero is stored and the clock has not gone back
         // past it; for example, stop 1000 and now 1500 store 500.
         if (recorded > 0L && now >= timer.getStopTime()) {
            timer.setLastEventTime(now - timer.getStopTime());
         }

         timer.setActive(false);
      }
   }
}
