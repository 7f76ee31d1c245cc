/*
 * Turns screen-off and keyguard-lock events into one combined "locked" flag and tells every
 * listener in ListenerRegistry2 only when that combined flag changes. register must run first: it
 * keeps a weak reference to the context and wires a ScreenStateReceiver for screen on/off
 * broadcasts, while refreshLockState later reads the context to query the keyguard. Both update
 * paths call notifyListeners before storing the new value, because it compares against the stored
 * fields.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;
import java.util.Collection;

public final class DeviceLockMonitor {
  @SuppressLint(value = "StaticFieldLeak")
  public static final DeviceLockMonitor INSTANCE = new DeviceLockMonitor();

  public static DeviceLockMonitor getInstance() {
    return INSTANCE;
  }

  public WeakReference contextRef;
  public boolean screenOff = false;
  public boolean deviceLocked = false;

  public DeviceLockMonitor() {}

  public final void register(Context context) {
    if (context == null) {
      return;
    }
    this.contextRef = new WeakReference<>(context);
    IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_OFF");
    filter.addAction("android.intent.action.SCREEN_ON");
    context.registerReceiver(new ScreenStateReceiver(this), filter);
  }

  /**
   * Needs register to have run first, since contextRef is read without a null check; does nothing
   * once the context has been collected.
   */
  public final void refreshLockState() {
    Context context = (Context) this.contextRef.get();
    if (context != null) {
      KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
      if (keyguardManager != null) {
        boolean isCurrentlyLocked = keyguardManager.isDeviceLocked();
        // Must come before the store below so the comparison still sees the old lock state.
        this.notifyListeners(this.screenOff, isCurrentlyLocked);
        this.deviceLocked = isCurrentlyLocked;
      }
    }
  }

  public final void notifyListeners(boolean isScreenOff, boolean isCurrentlyLocked) {
    // Publishes only on a change of the OR of both flags; e.g. screen already off (true) and the
    // device now locking gives true before and after, so nothing is sent.
    if ((isCurrentlyLocked || isScreenOff) != (this.deviceLocked || this.screenOff)) {
      for (ListenerEntry listener :
          (Collection<ListenerEntry>) ListenerRegistry2.getInstance().getListeners()) {
        listener.getStatePublisher().publishLockState(isCurrentlyLocked || isScreenOff);
      }
    }
  }

  public final boolean isDeviceLocked() {
    return this.deviceLocked;
  }

  /**
   * This records the flag and tells listeners if the combined state changes with it.
   */
  public final void setScreenOff(boolean screenOff) {
    this.notifyListeners(screenOff, this.deviceLocked);
    this.screenOff = screenOff;
  }
}
