/*
 * Tracks the spacing of successive timestamps and flags samples whose spacing drifts from a
 * reference interval. addSample takes the reference from the first two timestamps. Each later
 * interval is then either added to sum and intervalCount or recorded as an outlier in the sample's
 * slot of a 15-slot ring. getAverage divides sum by intervalCount, while isStable and
 * isLastOutlier read the ring. reset clears the counters and the ring, so the next sample starts a
 * new reference.
 */
package unnamed;

import java.util.Arrays;

public final class FrameJitterTracker {
   /**
    * Ring of outlier flags indexed by sample number mod 15; outlierCount always equals the number
    * of true entries.
    */
   public final boolean[] outlierFlags = new boolean[15];
   public long firstTimestamp;
   public long lastTimestamp;
   /**
    * Reference interval, set once at the second sample and not changed by later samples.
    */
   public long lastInterval;
   public long sum;
   public long sampleCount;
   public long intervalCount;
   public int outlierCount;

   public final void reset() {
      this.sampleCount = 0L;
      this.intervalCount = 0L;
      this.sum = 0L;
      this.outlierCount = 0;
      Arrays.fill(this.outlierFlags, false);
   }

   /**
    * Needs at least 16 samples and no flagged slot. A flag clears only when an in-range sample
    * lands on the same slot 15 samples later.
    */
   public final boolean isStable() {
      return this.sampleCount > 15L && this.outlierCount == 0;
   }

   public final boolean isLastOutlier() {
      boolean lastOutlier;
      if (this.sampleCount == 0L) {
         lastOutlier = false;
      } else {
         // Reads the slot written by the latest addSample. The first two samples never set a flag,
         // so they report false.
         int slot = (int)((this.sampleCount - 1L) % (long)15);
         lastOutlier = this.outlierFlags[slot];
      }

      return lastOutlier;
   }

   public final long getSum() {
      return this.sum;
   }

   // Intervals deviating more than 1000000 from the first interval are flagged in a ring of 15 slots.
   public final void addSample(long timestamp) {
      // Example: timestamps 0, 33000000, 66000000 and 101000000 give a reference of 33000000. The
      // third interval has deviation 0 and is added, leaving sum 66000000 and intervalCount 2. The
      // fourth interval is 35000000, deviation 2000000, so slot 3 is flagged.
      if (this.sampleCount == 0L) {
         this.firstTimestamp = timestamp;
      } else if (this.sampleCount == 1L) {
         this.lastInterval = timestamp - this.firstTimestamp;
         this.sum = this.lastInterval;
         this.intervalCount = 1L;
      } else {
         long interval = timestamp - this.lastTimestamp;
         long deviation = Math.abs(interval - this.lastInterval);
         // Slot choice follows the sample number, so sample 17 reuses slot 2 and its verdict
         // replaces the one from sample 2.
         int slot = (int)(this.sampleCount % (long)15);
         if (deviation <= 1000000L) {
            ++this.intervalCount;
            this.sum += interval;
            if (this.outlierFlags[slot]) {
               this.outlierFlags[slot] = false;
               --this.outlierCount;
            }
         } else if (!this.outlierFlags[slot]) {
            this.outlierFlags[slot] = true;
            ++this.outlierCount;
         }
      }

      ++this.sampleCount;
      this.lastTimestamp = timestamp;
   }

   /**
    * Returns 0 until the second sample has set the first interval, which avoids dividing by zero.
    */
   public final long getAverage() {
      long average;
      if (this.intervalCount == 0L) {
         average = 0L;
      } else {
         average = this.sum / this.intervalCount;
      }

      return average;
   }
}
