package unnamed;

import android.view.View;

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
