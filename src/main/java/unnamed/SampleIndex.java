/*
 * Holder of a sample count and three parallel int arrays for offsets, sizes and times; the
 * constructor stores the array references as given.
 */
package unnamed;

public final class SampleIndex {
   public final int sampleCount;
   public final int[] sampleOffsets;
   public final int[] sampleSizes;
   public final int[] sampleTimes;

   public SampleIndex(int sampleCount, int[] sampleOffsets, int[] sampleSizes, int[] sampleTimes) {
      this.sampleCount = sampleCount;
      this.sampleOffsets = sampleOffsets;
      this.sampleSizes = sampleSizes;
      this.sampleTimes = sampleTimes;
   }
}
