package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.Date;
import androidx.annotation.NonNull;

/**
 * Tracks app state over the lifetime of the process.
 */
public final class AppStateTracker implements BooleanListener {

  // Singleton instance.
  public static final AppStateTracker INSTANCE =
      new AppStateTracker(new AppForegroundTracker());

  // Dependencies.
  public final AppForegroundTracker dependencies;

  public boolean initialized;
  public boolean foreground;
  public Date lastForegroundTime;

  public AppStateTracker(AppForegroundTracker dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Returns the singleton instance of the state tracker for the process.
   */
  public static AppStateTracker getInstance() {
    return INSTANCE;
  }

  public final Date getLastForegroundDate() {
    // Returns a copy, so callers cannot change the stored time.
    return lastForegroundTime != null ? (Date) lastForegroundTime.clone() : null;
  }

  /**
   * Inits and starts listening to app life cycle events. Has no effect when called multiple times.
   *
   * @param context an android context
   */
  public final void init(@NonNull Context context) {
    // Only the first call registers with the tracker; later calls do nothing.
    if (!initialized) {
      AppForegroundTracker dependencies = this.dependencies;
      dependencies.register(context);
      dependencies.setListener(this);
      dependencies.start();
      // Starts from the tracker's current state, so only real transitions are treated as coming to
      // the foreground.
      foreground = dependencies.inForeground;
      initialized = true;
    }
  }

  @Override
  public final void onChanged(boolean inForeground) {
    // Only a background-to-foreground change records a time.
    if (!foreground && inForeground) {
      Date now = new Date();
      // The time only moves forward; if the clock reads earlier than the stored time, it is
      // ignored.
      if (lastForegroundTime == null || now.after(lastForegroundTime)) {
        lastForegroundTime = now;
        // Active listeners are told only after init, and each receives its own copy of the date.
        if (initialized) {
          for (ListenerEntry l :
              (Collection<ListenerEntry>) ListenerRegistry2.getInstance().getActiveListeners()) {
            l.getStateListener().setLastForegroundTime(getLastForegroundDate());
          }
        }
      }
    }
    foreground = inForeground;
  }
}
