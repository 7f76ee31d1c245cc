/*
 * Contract for a view tracking component. It covers lifecycle controls, tracking start and stop,
 * configuration setters and binding views with data maps. It also covers saving and restoring
 * state through a Bundle, collecting view data as JSON or sending it, logging named events,
 * attaching touch and click listeners, and reporting a version.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

public interface ViewTrackingBridge {

    void flush();

    void pause();
    void resume();
    void reset();

    void setImpressionCallback(AdEventListener callback);


    void startTracking();
    void stopTracking();
    boolean isTracking();

    /**
     * The measurement config may be null, while setConfig carries no such annotation.
     */
    void setMeasurementConfig(@Nullable IdentifierService config);
    void setConfig(IRemoteService config);

    void recordView(View view, Map data);
    void unbindView(View view);
    boolean isReady();

    void saveState(Bundle bundle);
    void restoreState(Bundle bundle);
    boolean hasState(Bundle bundle);


    void collectAndSend(View view, View element, Map m1, Map m2,
                        boolean bool, @Nullable ImageView.ScaleType scaleType);
    /**
     * Takes the same inputs as collectAndSend plus an int, and here the first view may be null.
     */
    void collectAndSendWithIndex(@Nullable View view, View element, Map m1, Map m2,
                                 boolean bool, @Nullable ImageView.ScaleType scaleType, int i);

    /**
     * These two methods return the collected data as a JSONObject, while the send methods below
     * return nothing.
     */
    JSONObject collectViewData(View view, Map m1, Map m2, @Nullable ImageView.ScaleType scaleType);
    JSONObject collectViewJson(View view, Map m1, Map m2, @Nullable ImageView.ScaleType scaleType);

    void sendViewData(View view, Map m1, Map m2, @Nullable ImageView.ScaleType scaleType);
    void sendImpressionData(View view, Map m1, Map m2, @Nullable ImageView.ScaleType scaleType);

    void logEvent(String eventName);


    void attachListeners(View view,
                         Map configMap,
                         Map dataMap,
                         View.OnTouchListener touchListener,
                         View.OnClickListener clickListener);

    /**
     * The view may be null, while the event and the hit view carry no such annotation.
     */
    void onTouch(@Nullable View view, MotionEvent event, View hit);

    int getVersion();
}
