/*
 * Result handler that adds a stored memory-info Bundle under "android_mem_info" inside the
 * "device" sub-bundle of each result Bundle it receives.
 */
package unnamed;

import android.os.Bundle;

public final class DeviceInfoBundleWriter implements ResultHandler3 {

        public final Bundle memInfo;

        public DeviceInfoBundleWriter(final Bundle data) {
                this.memInfo = data;
        }

        @Override
        public final void onResult(final Object result) {
                Bundle bundle = (Bundle)result;
           // Reuses the existing "device" bundle if there is one, so its other entries are kept.
           Bundle deviceBundle = BundleUtils.getBundleOrNew(bundle, "device");
           deviceBundle.putBundle("android_mem_info", this.memInfo);
            // Written back so that a newly created device bundle gets attached to the result.
            bundle.putBundle("device", deviceBundle);
        }
}
