/*
 * Holds a type code with a width and height; among the factories, only fromAdSize and sized give
 * nonzero dimensions, both with type 1. fromAdSize tests three flags of the parcel in a fixed
 * order so the first set flag decides the code, and the predicate methods each compare type
 * against one code.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzr;

public final class ResultState {

    public final int type;
    public final int mWidth;
    public final int mHeight;

    public ResultState(int type, int width, int height) {
        this.type = type;
        mWidth = width;
        mHeight = height;
    }

    public static ResultState fromAdSize(zzr adSizeParcel) {
        // Order matters: a parcel with both OooooOO and Ooooooo set yields type 3, not 2.
        if (adSizeParcel.OooooOO) {
            return new ResultState(3, 0, 0);
        } else if (adSizeParcel.Ooooooo) {
            return new ResultState(2, 0, 0);
        } else if (adSizeParcel.OoooooO) {
            return new ResultState(0, 0, 0);
        } else {
            // Only when none of the three flags is set are Oooooo0 and OooooO0 copied as width and
            // height.
            return new ResultState(1, adSizeParcel.Oooooo0, adSizeParcel.OooooO0);
        }
    }

    /**
     * Equal in content to what fromAdSize returns when OoooooO decides.
     */
    public static ResultState empty() {
        return new ResultState(0, 0, 0);
    }

    public static ResultState sized(int i, int i2) {
        return new ResultState(1, i, i2);
    }

    public static ResultState typeFour() {
        return new ResultState(4, 0, 0);
    }

    public static ResultState typeFive() {
        return new ResultState(5, 0, 0);
    }

    public final boolean isTypeFour() {
        return type == 4;
    }

    public final boolean isTypeTwo() {
        return type == 2;
    }

    public final boolean isTypeThree() {
        return type == 3;
    }

    public final boolean isTypeZero() {
        return type == 0;
    }

    public final boolean isTypeFive() {
        return type == 5;
    }
}
