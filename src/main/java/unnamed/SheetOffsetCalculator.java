/*
 * Two callbacks that take the same five arguments, including a BottomSheetLayout and an anchored
 * view: computeOffset returns a float, onSheetMoved returns nothing.
 */
package unnamed;

import android.view.View;

import com.flipboard.bottomsheet.BottomSheetLayout;

public interface SheetOffsetCalculator {
    float computeOffset(float totalUpFraction, float peekedSheetHeight, float totalVisibleHeight, BottomSheetLayout bottomSheetLayout, View anchoredView);
    void onSheetMoved(float totalUpFraction, float peekedSheetHeight, float totalVisibleHeight, BottomSheetLayout bottomSheetLayout, View anchoredView);
}
