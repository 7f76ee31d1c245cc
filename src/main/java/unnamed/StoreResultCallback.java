/*
 * Routes a load result to a store. On success the result is cast to InterstitialAd and stored
 * under the key given at construction. On failure the error's response id is marked as out of
 * context.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Objects;

public final class StoreResultCallback extends LoadResultCallback {
   public final String key;
   public final Callback store;

   public StoreResultCallback(Callback storeUtil, String adId) {
      this.key = adId;
      Objects.requireNonNull(storeUtil);
      this.store = storeUtil;
   }

   @Override
   public final void onFailure(@NonNull JsonResponseError error) {
      this.store.markAdOutOfContext(Callback.responseIdFor(error));
   }

   @Override
   public final void onSuccess(@NonNull Object obj) {
      this.store.storeAd(this.key, (InterstitialAd) obj);
   }
}
