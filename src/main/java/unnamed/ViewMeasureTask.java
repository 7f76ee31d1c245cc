/*
 * When a view is present, reads two flags from ConfigManager, calls the reflected static method
 * from BaseTask with the view, the display metrics and both flags, and parses the returned string
 * into ViewSignalValues. Three of its values always go into an EventDetails builder, plus one more
 * per enabled flag, and the built message is set on the inherited analytics builder. The
 * constructor passes two fixed strings and the id 57 to BaseTask and does not forward u, r or
 * seriesCount.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMeasureTask extends BaseTask {
  public final View view;

  public ViewMeasureTask(
      Config config, String u, String r, ClientAnalyticsBuilder clientAnalyticsBuilder, int sampleRate, int seriesCount, View v) {
    super(
      config,
      "K/Oo81d3D7QQWAvkxOkmH49qSlOsGQFHscMya6S21HBqr+GdnpBDhLtEJWB1CCZB",
      "Ge8je/arysmNa4UdtKuRe+4JSpIyhDOrTZ5OtsYb5ag=", clientAnalyticsBuilder,
      sampleRate, 57);
    view = v;
  }

  @Override
  public final void execute()
      throws IllegalAccessException, InvocationTargetException {
    // A null view leaves the analytics builder untouched.
    if (view != null) {
      Boolean isMeasurePerformanceEnabled =
          (Boolean)
              ConfigManager.getInstance()
                  .getValue(AdFlags.measurePerformanceEnabled);
      Boolean isMeasureMemoryEnabled =
          (Boolean)
              ConfigManager.getInstance()
                  .getValue(AdFlags.measureMemoryEnabled);
      DisplayMetrics displayMetrics =
          ImpressionTracker.getContext().getResources().getDisplayMetrics();
      // The call passes null as receiver, so the method must be static; reflection exceptions
      // propagate to the caller and the result must be a String.
      String encoded =
          (String)
              method.invoke(
                  null,
                  view,
                  displayMetrics,
                  isMeasurePerformanceEnabled,
                  isMeasureMemoryEnabled);
      ViewSignalValues stats = new ViewSignalValues(encoded);
      EventDetailsBuilder viewSnapshot = EventDetails.newBuilder();
      viewSnapshot.o000Oo(stats.OooO0O0);
      viewSnapshot.o000OoOO(stats.OooO0OO);
      viewSnapshot.o000OoOo(stats.OooO0Oo);
      // The memory value depends only on the memory flag and the performance value only on the
      // performance flag, while both flags were also passed to the reflected method.
      if (isMeasureMemoryEnabled)
        viewSnapshot.o000Oo0o(stats.OooO0o);
      if (isMeasurePerformanceEnabled.booleanValue())
        viewSnapshot.o000Ooo0(stats.OooO0o0);
      EventDetails message = (EventDetails) viewSnapshot.build();
      analyticsBuilder.setEventDetails(message);
    }
  }
}
