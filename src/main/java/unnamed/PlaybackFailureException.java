/*
 * Playback error carrying a type (0 for source, 1 for renderer and 2 for unexpected, as set by the
 * three factories) plus renderer details. Its message is built by createMessage. The convenience
 * constructors add the current elapsed-realtime clock value as the timestamp.
 * copyWithMediaPeriodId keeps everything else, including that timestamp.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class PlaybackFailureException extends ErrorBase {
	public final int type;
	@Nullable
	public final String rendererName;
	public final int rendererIndex;
	@Nullable
	public final Event4 rendererFormat;
	public final int rendererFormatSupport;
	@Nullable
	public final FirstPart mediaPeriodId;
	public final boolean isRecoverable;

	public PlaybackFailureException(int type, @Nullable Throwable cause, @Nullable String message, int errorCode, @Nullable String rendererName, int rendererIndex, @Nullable Event4 rendererFormat, int rendererFormatSupport, @Nullable FirstPart mediaPeriodId, boolean isRecoverable) {
		// A non-empty message is added after the built text, for example type 0 with "timeout"
		// gives "Source error: timeout".
		this(TextUtils.isEmpty(message) ? createMessage(type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport) : createMessage(type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport) + ": " + message, cause, errorCode, type, rendererName, rendererIndex, rendererFormat, rendererFormatSupport, mediaPeriodId, SystemClock.elapsedRealtime(), isRecoverable);
	}

	public PlaybackFailureException(String message, @Nullable Throwable cause, int errorCode, int type, @Nullable String rendererName, int rendererIndex, @Nullable Event4 rendererFormat, int rendererFormatSupport, @Nullable FirstPart mediaPeriodId, long timestampMs, boolean isRecoverable) {
		super(message, cause, errorCode, Bundle.EMPTY, timestampMs);
		boolean valid;
		// Only renderer errors (type 1) may be marked recoverable.
		if(!isRecoverable || type == 1) {
			valid = true;
		} else {
			valid = false;
		}

		Checks2.checkArgument(valid);
		// A cause is required, so each factory must be given a non-null throwable.
		if(cause == null) {
			valid = false;
		} else {
			valid = true;
		}

		Checks2.checkArgument(valid);
		this.type = type;
		this.rendererName = rendererName;
		this.rendererIndex = rendererIndex;
		this.rendererFormat = rendererFormat;
		this.rendererFormatSupport = rendererFormatSupport;
		this.mediaPeriodId = mediaPeriodId;
		this.isRecoverable = isRecoverable;
	}

	public PlaybackFailureException(int type, Throwable cause, int errorCode) {
		// No renderer: index -1 and format support 4, so createMessage would print "YES" for type
		// 1.
		this(type, cause, (String)null, errorCode, (String)null, -1, (Event4)null, 4, (FirstPart)null, false);
	}

	public static PlaybackFailureException createForSource(IOException cause, int errorCode) {
		return new PlaybackFailureException(0, cause, errorCode);
	}

	public static PlaybackFailureException createForRenderer(Throwable cause, String rendererName, int rendererIndex, @Nullable Event4 rendererFormat, int rendererFormatSupport, @Nullable FirstPart mediaPeriodId, boolean isRecoverable, int errorCode) {
		int formatSupport;
		// Without a format the support value is forced to 4 and reported as "YES".
		if(rendererFormat == null) {
			formatSupport = 4;
		} else {
			formatSupport = rendererFormatSupport;
		}

		return new PlaybackFailureException(1, cause, (String)null, errorCode, rendererName, rendererIndex, rendererFormat, formatSupport, mediaPeriodId, isRecoverable);
	}

	public static PlaybackFailureException createForUnexpected(RuntimeException cause, int errorCode) {
		return new PlaybackFailureException(2, cause, errorCode);
	}

	/**
	 * Builds "Source error" for type 0, "Unexpected runtime error" for any type other than 0 or 1,
	 * and for type 1 a line such as "Video error, index=0, format=null, format_supported=YES".
	 */
	private static String createMessage(int type, String rendererName, int rendererIndex, Event4 rendererFormat, int rendererFormatSupport) {
		String baseMessage;
		if(type != 0) {
			String rendererMessage;
			if(type != 1) {
				rendererMessage = "Unexpected runtime error";
			} else {
				String formatString = String.valueOf(rendererFormat);
				// Always replaced in the switch below, or the switch throws.
				String formatSupport = Logging.TAG;
				switch(rendererFormatSupport) {
				case 0:
					formatSupport = "NO";
					break;
				case 1:
					formatSupport = "NO_UNSUPPORTED_SUBTYPE";
					break;
				case 2:
					formatSupport = "NO_UNSUPPORTED_DRM";
					break;
				case 3:
					formatSupport = "NO_EXCEEDS_CAPABILITIES";
					break;
				case 4:
					formatSupport = "YES";
					break;
				default:
					// Support values outside 0 to 4 make renderer errors throw
					// IllegalStateException during construction.
					throw new IllegalStateException();
				}

				int nameLength = String.valueOf(rendererName).length();
				int indexLength = String.valueOf(rendererIndex).length();
				// Presizes the builder from the part lengths plus the fixed label text.
				StringBuilder builder = new StringBuilder(formatSupport.length() + formatString.length() + (nameLength + 9 + 14 + indexLength + 19));
				builder.append(rendererName);
				builder.append(" error, index=");
				builder.append(rendererIndex);
				builder.append(", format=");
				builder.append(formatString);
				builder.append(", format_supported=");
				builder.append(formatSupport);
				rendererMessage = builder.toString();
			}

			baseMessage = rendererMessage;
		} else {
			baseMessage = "Source error";
		}

		String message = baseMessage;
		if(!TextUtils.isEmpty((CharSequence)null)) {
			StringBuilder suffixBuilder = new StringBuilder();
			suffixBuilder.append(baseMessage);
			suffixBuilder.append(": ");
			suffixBuilder.append((String)null);
			message = suffixBuilder.toString();
		}

		return message;
	}

	@oO0oOOoo
	public final PlaybackFailureException copyWithMediaPeriodId(@Nullable FirstPart mediaPeriodId) {
		String tag = Logging.TAG;
		return new PlaybackFailureException(this.getMessage(), this.getCause(), this.errorCode, this.type, this.rendererName, this.rendererIndex, this.rendererFormat, this.rendererFormatSupport, mediaPeriodId, this.timestampMs, this.isRecoverable);
	}
}
