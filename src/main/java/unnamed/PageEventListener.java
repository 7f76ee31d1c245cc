/*
 * Event callback that holds only a weak reference to a NativeAdCore, so the core can still be
 * collected. When the event's eventName matches the expected value, it notifies the core's asset
 * helper. If page event tracking is enabled in config, it also notifies the view state tracker,
 * and calls the tracker once more when the event carries non-empty data.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class PageEventListener implements MapCallback {
   public final WeakReference viewRef;

   public PageEventListener(NativeAdCore core, byte[] unused) {
      this.viewRef = new WeakReference(core);
   }

   @Override
   public final void accept(Object source, Map event) {
      // The reference is null once the core has been collected, and the event is then dropped.
      NativeAdCore core = (NativeAdCore)this.viewRef.get();
      if (core != null && "".equals((String)event.get("eventName"))) {
        core.getAssetHelper().handleEvent();
        if ((Boolean)ConfigManager.getInstance().getValue(AdFlags.PAGE_EVENT_TRACKING)) {
          core.getViewStateTracker().onPageEvent();
          if (!TextUtils.isEmpty((CharSequence)event.get(""))) {
            core.getViewStateTracker().onPageEventData();
          }
        }
      }

   }
}
