/*
 * Static helpers that copy values into an Android MediaFormat and skip absent values. A null byte
 * array or null ColorInfo writes nothing, and -1 marks an unset integer or float.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.video.ColorInfo;

import java.nio.ByteBuffer;
import java.util.List;

@TargetApi(16)
public final class MediaFormatUtil{

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later changes to bytes show
     * through the stored buffer.
     */
    public static void setByteBufferIfNotNull(MediaFormat format, String key, @Nullable byte[] bytes) {
        if(bytes != null) {
            format.setByteBuffer(key, ByteBuffer.wrap(bytes));
        }
    }

    public static void setColorInfo(MediaFormat format, @Nullable ColorInfo colorInfo) {
        if(colorInfo != null) {
            // Each of the three integer color keys is skipped separately when its ColorInfo field
            // holds -1.
            MediaFormatUtil.setOptionalInteger(format, "color-transfer", colorInfo.OooooO0);
            MediaFormatUtil.setOptionalInteger(format, "color-standard", colorInfo.Ooooo00);
            MediaFormatUtil.setOptionalInteger(format, "color-range", colorInfo.Ooooo0o);
            setByteBufferIfNotNull(format, "hdr-static-info", colorInfo.OooooOO);
        }
    }

    public static void setOptionalFloat(MediaFormat format, String key, float value) {
        // Exact comparison with -1.0f, so any other value, NaN included, is written.
        if(value != -1.0f) {
            format.setFloat(key, value);
        }
    }

    public static void setOptionalInteger(MediaFormat format, String key, int value) {
        if(value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void setStringValue(MediaFormat format, String key, String value) {
        format.setString(key, value);
    }


    public static void setCodecSpecificData(MediaFormat format, List<byte []> codecSpecificDataList){
        for (int i = 0; i < codecSpecificDataList.size(); i++) {
            // Entries go under "csd-0", "csd-1" and so on by list index; for example, a
            // two-element list sets csd-0 and csd-1, and an empty list sets nothing.
            format.setByteBuffer("csd-" + i, ByteBuffer.wrap(codecSpecificDataList.get(i)));
        }
    }
}
