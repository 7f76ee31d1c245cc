/*
 * Scores a codec by name: names starting with "OMX.google" or "c2.android" score 1, the raw MTK
 * audio decoder scores -1 below SDK 26, and every other codec scores 0.
 */
package unnamed;

import android.os.Build;

public final class CodecNameFilter implements CodecFilter {
    public static final CodecNameFilter INSTANCE = new CodecNameFilter();

    @Override // unnamed.CodecFilter
    public final int filter(Object obj) {
        CodecInfo codec = (CodecInfo) obj;
        int rank = Constants.DEFAULT_RANK;
        String codecName = codec.name;
        if (codecName.startsWith("OMX.google")) {
            return 1;
        }
        if (codecName.startsWith("c2.android")) {
            return 1;
        }
        // From SDK 26 on, the raw MTK decoder gets the neutral score like any other codec.
        if (Build.VERSION.SDK_INT >= 26 || !codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }
}
