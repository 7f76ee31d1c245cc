/*
 * Callback extending LayoutHook that is handed a child view together with size values and an
 * alignment offset array.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface LayoutListener extends LayoutHook {
  void onLayoutChild(
      @NonNull View child,
      int width,
      int height,
      int windowHeight,
      int usedWidth,
      int usedHeight,
      @NonNull int[] alignmentOffsets);
}
