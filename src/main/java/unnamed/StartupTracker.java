/*
 * Keeps only the response passed at construction and ignores the context and session. queueLabel
 * reads the response's label config and, when it is present and enabled, collects a non-empty
 * label into a local list. The three context callbacks do nothing.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class StartupTracker implements AdClickListener, ContextLifecycleListener {
    
    public final AdResponse3 settings;
    
    public StartupTracker(Context context, AdResponse3 response, Session leakAwarePosition) {
        this.settings = response;
    }
    
    @Override
    public final void queueLabel() {
        LabelConfig item = this.settings.labelConfig;
        if (item != null && item.enabled) {
            ArrayList arrayList = new ArrayList();
            // An enabled config must carry a non-null label, since isEmpty is called on it
            // directly.
            String label = item.label;
            if (!label.isEmpty()) {
                arrayList.add(label);
            }
        }
    }
    
    @Override
    public final void onAttached(@Nullable Context context) {
    }
    
    @Override
    public final void onConfigured(@Nullable Context context) {
    }
    
    @Override
    public final void onDetached(@Nullable Context context) {
    }
}
