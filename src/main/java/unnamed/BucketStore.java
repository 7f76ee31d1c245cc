/*
 * Hands out one TimestampSource per int key, creating it on first request and keeping it until
 * clear() drops every entry.
 */
package unnamed;

import android.util.SparseArray;

public final class BucketStore {
   public final SparseArray<TimestampSource> buckets = new SparseArray<>();

   public final TimestampSource getOrCreate(int bucketKey) {
      TimestampSource bucket = this.buckets.get(bucketKey);
      if (bucket == null) {
         // A new bucket starts at Long.MAX_VALUE, so the same key keeps returning this same
         // instance until clear() is called.
         bucket = new TimestampSource(Long.MAX_VALUE);
         this.buckets.put(bucketKey, bucket);
      }

      return bucket;
   }

   public final void clear() {
      this.buckets.clear();
   }
}
