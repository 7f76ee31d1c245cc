/*
 * Exception that records why a decoder could not be started: a message, the cause, the MIME type
 * of the requested format as decoderName, the decoder's info when known, and diagnostic text. Two
 * convenience constructors build the message and diagnostic text, one from a numeric error code
 * and one from decoder info, and both delegate to the full constructor, which sets every field.
 */
package unnamed;

import android.media.MediaCodec;
import androidx.annotation.Nullable;

/** Thrown when a failure occurs instantiating a decoder. */
public final class DecoderInitializationException extends Exception {

  /** The {@link CodecInfo} of the decoder that failed to initialize. */
  @Nullable public final CodecInfo decoderInfo;

  @Nullable public final String diagnosticInfo;
  @Nullable public final String decoderName;

  /** Always {@code false}. */
  public final boolean recoverable;

  public DecoderInitializationException(Event4 format, @Nullable Throwable cause, boolean recoverable, int errorCode) {
    // For errorCode -2 the message reads "Decoder init failed: [-2], " followed by the format, and
    // the diagnostic text ends in neg_2; Math.abs drops the sign, so +2 gives the same diagnostic
    // text.
    this(
            "Decoder init failed: [" + errorCode + "], " + format,
            cause,
            format.sampleMimeType,
            /* recoverable= */ false,
            /* decoderInfo= */ null,
            /* diagnosticInfo= */ "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" + Math.abs(errorCode),
            /* returnedException= */ null);
  }

  public DecoderInitializationException(
          Event4 format,
          @Nullable Throwable cause,
      boolean recoverable,
      CodecInfo decoderInfo) {
    // Diagnostic text comes from the cause only when it is a MediaCodec.CodecException; any other
    // cause, or none, leaves it null.
    this(
            "Decoder init failed: "
                    + decoderInfo.name
                    + ", "
                    + format,
            cause,
            format.sampleMimeType,
            /* recoverable= */ false,
            decoderInfo,
        cause instanceof MediaCodec.CodecException
            ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
            : null,
        /* returnedException= */ null);
  }

  public DecoderInitializationException(
          @Nullable String message,
          @Nullable Throwable cause,
          @Nullable String decoderName,
          boolean recoverable,
          @Nullable CodecInfo decoderInfo,
          @Nullable String diagnosticInfo,
          @Nullable DecoderInitializationException returnedException) {
    super(message, cause);
    this.decoderName = decoderName;
    this.recoverable = false;
    this.decoderInfo = decoderInfo;
    this.diagnosticInfo = diagnosticInfo;
  }

  /**
   * Returns a new exception with this one's message, cause, decoder name, decoder info and
   * diagnostic text.
   */
  public final DecoderInitializationException copyWithDiagnosticInfo(
          DecoderInitializationException returnedException) {
    return new DecoderInitializationException(
            getMessage(),
            getCause(),
        decoderName,
        /* recoverable= */ false,
        decoderInfo,
        diagnosticInfo,
        returnedException);
  }
}
