package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchSignalCollector {
    String getSignalFromContext(Context context);

    String getSignalFromContextOnly(Context context);

    String getSignalWithActivity(Context context, @Nullable4 View view, @Nullable4 Activity activity);

    String getSignalWithView(Context context, @Nullable4 String str, @Nullable4 View view);

    String getSignalWithViewAndActivity(Context context, @Nullable4 String str, @Nullable4 View view, @Nullable4 Activity activity);

    void reportStackTrace(StackTraceElement[] stackTraceElementArr);

    @Deprecated
    void trackCustomEvent(int i, int i2, int i3);

    void trackTouch(@Nullable4 MotionEvent motionEvent);

    void trackView(@Nullable4 View view);
}
