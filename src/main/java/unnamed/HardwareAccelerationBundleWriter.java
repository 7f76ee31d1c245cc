/*
 * Writes an optional hardware-acceleration flag into a Bundle under the key "hw_accel".
 */
package unnamed;

import android.os.Bundle;

public final class HardwareAccelerationBundleWriter implements JsonContributor {
  public final Boolean hardwareAccelerationEnabled;

  public HardwareAccelerationBundleWriter(Boolean hardwareAccelerationEnabled) {
    this.hardwareAccelerationEnabled = hardwareAccelerationEnabled;
  }

  @Override
  public final void onResult(Object bundle) {
    Boolean hardwareAccelerationEnabled = this.hardwareAccelerationEnabled;
    Bundle castedBundle = (Bundle) bundle;

    // A null flag leaves the bundle untouched, so the key is absent rather than false.
    if (hardwareAccelerationEnabled != null) {
      castedBundle.putBoolean("hw_accel", hardwareAccelerationEnabled);
    }
  }
}
