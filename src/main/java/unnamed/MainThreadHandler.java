/*
 * Handler that routes every dispatchMessage call through onDispatch, which by default performs the
 * normal Handler dispatch. dispatchMessage is final, so subclasses or tests change dispatch only
 * by overriding onDispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.VisibleForTesting;

/**
 * Handler whose message dispatch goes through an overridable hook.
 */
public class MainThreadHandler extends Handler {

  public MainThreadHandler() {
    super();
    Looper.getMainLooper();
  }

  public MainThreadHandler(Looper looper) {
    super(looper);
    Looper.getMainLooper();
  }

  @Override
  public final void dispatchMessage(Message msg) {
    onDispatch(msg);
  }

  @VisibleForTesting
  public void onDispatch(Message msg) {
    super.dispatchMessage(msg);
  }
}
