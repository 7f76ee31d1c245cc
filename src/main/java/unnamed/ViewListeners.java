/*
 * Static helpers that register a global-layout or scroll-changed listener for a View by building
 * the matching attacher and calling its attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewListeners {
    public static final void addGlobalLayoutListener(View receiver, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new GlobalLayoutListenerAttacher(receiver, listener).attach();
    }

    public static final void addScrollChangedListener(View receiver, ViewTreeObserver.OnScrollChangedListener listener) {
        new ScrollChangedListenerAttacher(receiver, listener).attach();
    }
}
