/*
 * Wraps a possibly null Bundle as an info provider of task type 30; get passes a BundleMerger over
 * that bundle to jp2.OooO00o and returns the resulting future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.os.Bundle;
import androidx.annotation.Nullable;

public final class BundleProvider implements InfoProvider {
  @Nullable public final Bundle bundle;

  public BundleProvider(@Nullable Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final int getTaskType() {
    return 30;
  }

  @Override
  public final ListenableFuture get() {
    return jp2.OooO00o(new BundleMerger(bundle));
  }
}
