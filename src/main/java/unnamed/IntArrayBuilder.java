/*
 * Accumulates ints in data, with size counting the filled prefix; getCapacity returns that count,
 * not the buffer length. append calls the inherited ensureCapacity$default, then writes at index
 * size and increments it, and getArray copies out just the filled prefix.
 */
package unnamed;

import java.util.Arrays;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@InternalApi
public final class IntArrayBuilder extends GrowableArray<int[]> {
   @NotNull
   public int[] data;
   public int size;

   @Override
   public void setCapacity(int capacity) {
      if (this.data.length < capacity) {
         // Grows only when the buffer is shorter than capacity, to LayoutBase.max of capacity and
         // twice the current length.
         int[] copy = Arrays.copyOf(this.data, LayoutBase.max(capacity, this.data.length * 2));
         Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
         this.data = copy;
      }

   }

   @Override
   public int getCapacity() {
      return this.size;
   }

   @Override
   @NotNull
   public int[] getArray() {
      int[] copy = Arrays.copyOf(this.data, this.getCapacity());
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return copy;
   }

   public final void append(int element) {
      ensureCapacity$default(this, 0, 1, (Object)null);
      int[] array = this.data;
      int position = this.getCapacity();
      this.size = position + 1;
      array[position] = element;
   }

   public IntArrayBuilder(@NotNull int[] bufferWithData) {
      Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
      this.data = bufferWithData;
      // The supplied values count as already filled before setCapacity(10) runs.
      this.size = bufferWithData.length;
      this.setCapacity(10);
   }
}
