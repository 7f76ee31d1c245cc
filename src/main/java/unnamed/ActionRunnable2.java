/*
 * Wraps one deferred call so it can be posted as a Runnable: the constructor captures the handler,
 * payload, context, view and signal name, and run passes them to the handler's putViewData with
 * null as the fourth argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Map;

public final class ActionRunnable2 implements Runnable {
  public final Context context;
  public final Map params;
  public final View view;
  public final SignalProvider handler;
  public final String eventName;

  public ActionRunnable2(SignalProvider handler, Map payload, Context context, View viewRoot, Activity activityRoot, String signal) {
    this.handler = handler;
    this.params = payload;
    this.context = context;
    this.view = viewRoot;
    this.eventName = signal;
  }

  @Override
  public final void run() {
    handler.putViewData(params, context, view, null, eventName);
  }
}
