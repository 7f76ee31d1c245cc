/*
 * Connection-failure callback that, when invoked with a ConnectionResult, fails the given future
 * with a RuntimeException while holding the owner's lock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailureListener2 implements o0o0O.OooO0O0 {
   public final SafeSettableFuture failureCallback;
   public final ConnectionHelper owner;

   public ConnectionFailureListener2(ConnectionHelper owner, SafeSettableFuture failureCallback) {
      this.failureCallback = failureCallback;
      // A null owner throws here, after the future is stored but before owner is.
      Objects.requireNonNull(owner);
      this.owner = owner;
   }

   @Override
   public final void o00oO0O(@rx ConnectionResult result) {
      synchronized(this.owner.getLock()) {
         this.failureCallback.setException(new RuntimeException("Connection failed."));
      }
   }
}
