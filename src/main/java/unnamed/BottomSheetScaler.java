/*
 * Returns the ratio of the current to the default peek height scaled by 0.7; for example, 300 over
 * 600 gives 0.35.
 */
package unnamed;

import android.view.View;

import com.flipboard.bottomsheet.BottomSheetLayout;

public abstract class BottomSheetScaler implements SheetOffsetCalculator {

    public static final float SCALE_FACTOR = 0.7f;

    @Override
    public float computeOffset(float peekedHeight, float defaultPeekedHeight, float shiftRatio, BottomSheetLayout bottomSheetLayout, View sheetView) {
        return peekedHeight / defaultPeekedHeight * SCALE_FACTOR;
    }
}
