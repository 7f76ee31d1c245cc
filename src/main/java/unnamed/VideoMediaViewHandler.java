/*
 * A media event listener for a video view that acts only on reset, when it removes the view named
 * "_videoMediaView" from the host's OMID session. Both JSON methods return null, and touch events
 * are ignored.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Objects;

import org.json.JSONObject;

public final class VideoMediaViewHandler implements MediaEventListener {
    public final MediaHost host;
    public final String viewName;
    
    public VideoMediaViewHandler(MediaHost mediaHost, String label) {
        // The name is fixed, whatever label is passed in.
        this.viewName = "_videoMediaView";
        Objects.requireNonNull(mediaHost);
        this.host = mediaHost;
    }

    @Override // unnamed.MediaEventListener
    public final void reset() {
        MediaHost mediaHost = this.host;
        // Without a session, reset does nothing.
        if (mediaHost.getOmidSession() != null) {
            mediaHost.getOmidSession().removeView(this.viewName);
        }
    }

    @Override // unnamed.MediaEventListener
    public final JSONObject toJsonState() {
        return null;
    }

    @Override // unnamed.MediaEventListener
    public final JSONObject toJsonSnapshot() {
        return null;
    }

    @Override // unnamed.MediaEventListener
    public final void handleTouch(MotionEvent motionEvent) {
    }
}
