/*
 * Contract for a collector that records touches, views and stack traces, and produces String
 * signals from a Context, optionally combined with a view, activity or prior signal; parameters
 * marked Nullable may be null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

public interface TouchSignalCollector {
    String getSignalFromContext(Context context);

    String getSignalFromContextOnly(Context context);

    String getSignalWithActivity(Context context, @Nullable View view, @Nullable Activity activity);

    String getSignalWithView(Context context, @Nullable String signal, @Nullable View view);

    String getSignalWithViewAndActivity(Context context, @Nullable String signal, @Nullable View view, @Nullable Activity activity);

    void reportStackTrace(StackTraceElement[] traceElements);

    @Deprecated
    void trackCustomEvent(int x, int y, int eventTime);

    /**
     * Implementations must accept a null event, as the annotation allows.
     */
    void trackTouch(@Nullable MotionEvent motionEvent);

    void trackView(@Nullable View view);
}
