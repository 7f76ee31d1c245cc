/*
 * Handles a Bundle delivered as the result and adds entries to it: the app_switched boolean only
 * when the APP_SWITCH_ENABLED config value is true, and a string entry chosen by the info's type
 * when info is non-null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzx;

public final class BundleWriter implements ResultHandler3 {
   public final zzx info;
   public final boolean switched;

   public BundleWriter(zzx info, boolean switched) {
      this.info = info;
      this.switched = switched;
   }

   @Override
   public final void onResult(Object result) {
      Bundle bundle = (Bundle)result;
      FlagValue flag = AdFlags.APP_SWITCH_ENABLED;
      if ((Boolean)ConfigManager.getInstance().getValue(flag)) {
         bundle.putBoolean("app_switched", this.switched);
      }

      zzx info = this.info;
      if (info != null) {
         int type = info.Ooooo00;
         // Types other than 1 and 2 add no string entry.
         if (type == 1) {
            bundle.putString("", "");
         } else if (type == 2) {
            bundle.putString("", "");
         }
      }

   }
}
