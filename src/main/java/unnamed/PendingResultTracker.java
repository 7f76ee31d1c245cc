/*
 * Tracks outstanding Play services pending results in a synchronized set backed by a WeakHashMap,
 * so results dropped elsewhere can still be garbage-collected. Adding a result also attaches the
 * shared listener. cancelAll detaches the listener from each result and removes those for which
 * zam() returns true.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
   public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
   @VisibleForTesting
   public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
   public final PendingResultListener listener = new PendingResultListener(this);

   public final void addPendingResult(BasePendingResult<? extends Result2> pendingResult) {
      this.pendingResults.add(pendingResult);
      pendingResult.zan(this.listener);
   }

   public final void cancelAll() {
      Set<BasePendingResult<?>> set = this.pendingResults;
      // Iterating over an array snapshot lets the loop remove entries from the set without
      // disturbing the iteration; the synchronized wrapper only guards each single call.
      for (BasePendingResult basePendingResult : (BasePendingResult[]) set.toArray(new BasePendingResult[0])) {
         basePendingResult.zan(null);
         if (basePendingResult.zam()) {
            this.pendingResults.remove(basePendingResult);
         }
      }
   }
}
