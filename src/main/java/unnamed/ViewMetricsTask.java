/*
 * Task that, when a view is present, calls the inherited reflective method with the view, the
 * activity and the label-enabled flag. It then copies the returned start and end times into the
 * shared analytics builder, plus the label when that flag is set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends BaseTask {
   public final View view;
   public final Activity activity;

   // The two strings and the second int are accepted but not passed on.
   public ViewMetricsTask(Config config, String name, String value, ClientAnalyticsBuilder analytics, int code, int unusedCode, View view, Activity activity) {
      super(config, "", "", analytics, code, 62);
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void execute() throws IllegalAccessException, InvocationTargetException {
      View target = this.view;
      if (target != null) {
         FlagValue flag = AdFlags.VIEW_LABEL_ENABLED;
         Boolean labelEnabled = (Boolean)ConfigManager.getInstance().get(flag);
         boolean collectLabel = labelEnabled;
         // The method is called statically, with a null receiver, and its array must hold Longs in
         // slots 0 and 1 and a String in slot 2.
         Object[] results = (Object[])this.method.invoke(null, target, this.activity, labelEnabled);
         ClientAnalyticsBuilder analytics = this.builder;
         // The writes happen under the builder's lock, so the values are set together.
         synchronized(analytics) {
            analytics.setStartTime((Long)results[0]);
            analytics.setEndTime((Long)results[1]);
            if (collectLabel) {
               analytics.setLabel((String)results[2]);
            }
         }
      }

   }
}
