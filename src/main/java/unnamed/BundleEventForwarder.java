/*
 * Adapts an AnalyticsEventCallback to EventForwarderBase. Each event goes straight to the
 * delegate, and the identity hash is the delegate's, so two forwarders around one callback hash
 * alike.
 */
package unnamed;

import android.os.Bundle;

public final class BundleEventForwarder extends EventForwarderBase {
   public final AnalyticsEventCallback delegate;

   public BundleEventForwarder(AnalyticsEventCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final int identityHash() {
      return System.identityHashCode(this.delegate);
   }

   @Override
   public final void forwardEvent(String origin, String name, Bundle params, long timestamp) {
      this.delegate.onEvent(origin, name, params, timestamp);
   }
}
