/*
 * Exception for a decoder failure whose message names the codec, or reads "null" when no CodecInfo
 * is given.
 */
package unnamed;

import android.media.MediaCodec;
import androidx.annotation.Nullable;

public class DecoderFailure extends ConfigException {
    public final int errorCode;

    public DecoderFailure(Throwable actualException, @Nullable CodecInfo codecInfo) {
        super(new StringBuilder("Decoder failed: ").append((codecInfo == null ? null : codecInfo.name)).toString(),
              actualException);
        boolean lIsCodecException = actualException instanceof MediaCodec.CodecException;
        if(lIsCodecException) {
            ((MediaCodec.CodecException) actualException).getDiagnosticInfo();
        }

        // The error code comes from MediaCodec.CodecException when that is the cause, and is 0 for
        // any other cause.
        int lErrorCode;
        if(lIsCodecException) {
            lErrorCode = ((MediaCodec.CodecException) actualException).getErrorCode();
        }
        else {
            lErrorCode = 0;
        }

        this.errorCode = lErrorCode;
    }
}
