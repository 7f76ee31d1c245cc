/*
 * One boolean signal guarded by the object's monitor: waiters block until setSignal sets it, and
 * consumeSignal clears it for reuse.
 */
package unnamed;

import android.os.SystemClock;

public final class BlockingFlag {
   public boolean signaled;

   public final synchronized void awaitSignal() throws InterruptedException {
      while(!this.signaled) {
         this.wait();
      }

   }

   public final synchronized boolean awaitSignal(long timeoutMS) throws InterruptedException {
      long elapsedMS = SystemClock.elapsedRealtime();
      long endMS = elapsedMS + timeoutMS;

      // Rereads the clock after every wait so the total wait stays within timeoutMS; a timeout of
      // zero or less returns the flag without waiting.
      while(!this.signaled && elapsedMS < endMS) {
         this.wait(endMS - elapsedMS);
         elapsedMS = SystemClock.elapsedRealtime();
      }

      return this.signaled;
   }

   public final synchronized boolean consumeSignal() {
      boolean wasSignaled = this.signaled;
      this.signaled = false;
      return wasSignaled;
   }

   /**
    * Returns true only for the call that changes the flag from clear to set.
    */
   public final synchronized boolean setSignal() {
      boolean result;
      if (this.signaled) {
         result = false;
      } else {
         this.signaled = true;
         this.notifyAll();
         result = true;
      }

      return result;
   }
}
