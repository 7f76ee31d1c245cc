/*
 * Handles a click callback by recording the click on a native ad core that is held only weakly,
 * then, if the click flag is enabled in config, notifying the core's view state tracker.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ClickRecordedListener implements MapCallback {
    public final WeakReference coreReference;

    public ClickRecordedListener(NativeAdCore core, byte[] ignored) {
        // The weak reference lets the core be collected; after that, accept does nothing.
        this.coreReference = new WeakReference(core);
    }

    @Override // unnamed.MapCallback
    public final void accept(Object obj, Map map) {
        NativeAdCore nativeAdCore = (NativeAdCore) this.coreReference.get();
        if (nativeAdCore != null) {
            nativeAdCore.getAssetHelper().recordClick();
            FlagValue flag = AdFlags.clickFlag;
            if (((Boolean) ConfigManager.getInstance().getValue(flag)).booleanValue()) {
                nativeAdCore.getViewStateTracker().onComplete();
                // onError follows onComplete only when the looked-up map entry is non-empty; a
                // missing entry counts as empty for TextUtils.isEmpty.
                if (!TextUtils.isEmpty((CharSequence) map.get(""))) {
                    nativeAdCore.getViewStateTracker().onError();
                }
            }
        }
    }
}
