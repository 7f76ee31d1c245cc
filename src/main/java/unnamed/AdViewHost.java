/*
 * Declares a host for an ad's views that also handles clicks and touches on them, exposing the
 * ad's JSON, maps of asset, tracking and extra data, and lookup or replacement of named views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewHost extends View.OnClickListener, View.OnTouchListener {
    AdFormat getAdFormat();

    Map getAssetViews();

    Map getTrackingData();

    Map getExtraData();

    String getAdUnitId();

    ObjectWrapper getAdSize();

    JSONObject getAdJson();

    JSONObject getAdMetadataJson();

    View findViewByName(String viewName);

    void setAssetView(String viewName, View view, boolean removeIfExists);

    FrameLayout getContainerLayout();

    View getPrimaryView();
}
