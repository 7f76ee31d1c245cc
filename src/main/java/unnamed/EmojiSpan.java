package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;

@RequiresApi(19)
@Keep
public class EmojiSpan {

    public static final ThreadLocal<FlatBufferTable> THREAD_LOCAL_READER =
            new ThreadLocal<>();
    @NonNull
    public final MetadataRepo metadata;
    public final int startIndex;
    public volatile int flags = 0;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public EmojiSpan(@NonNull final MetadataRepo metadata, @IntRange(from = 0) final int startIndex) {
        this.metadata = metadata;
        this.startIndex = startIndex;
    }

    /**
     * Draws an EmojiMetadata characters directly to canvas.
     * Each emoji takes two chars of the shared char array.
     *
     * @param canvas draw target
     * @param x      x offset to draw
     * @param y      y position to draw at
     * @param paint  paint to draw with
     */
    public void draw(@NonNull final Canvas canvas, float x, float y,
            @NonNull final Paint paint) {
        final Typeface previousTypeface = paint.getTypeface();
        final Typeface typeface = metadata.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(metadata.getEmojiCharArray(), startIndex * 2, 2, x, y, paint);
        paint.setTypeface(previousTypeface);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public short getId() {
        return getMetadataReader().getHeight();
    }

    /**
     * Number of codepoints that are required to represent the emoji represented by this span.
     *
     * @return number of codepoints for the emoji.
     * @see #getCodepointAt(int)
     */
    public int getCodepointCount() {
        return getMetadataReader().getTypeValue();
    }

    /**
     * @param codepointIndex index of the codepoint which is greater or equal to 0 and less than
     *                       {@link #getCodepointCount()}
     * @return the code point represented by the {@code index}.
     * @see #getCodepointCount()
     */
    public int getCodepointAt(final int codepointIndex) {
        return getMetadataReader().getValueAt(codepointIndex);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public short getSpanLength() {
        return getMetadataReader().getCount();
    }

    public int getGlyphCount() {
        return getMetadataReader().getWidth();
    }

    /**
     * @return the state which can be one of {@link #STATE_UNKNOWN}, {@link #STATE_DEFAULT},
     * {@link #STATE_SUPPORTED}
     */
    @SuppressLint("KotlinPropertyAccess")
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getEmojiState() {
        final int state = flags & 3;
        return state;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public int getSupportedLevel() {
        return getMetadataReader().getSize();
    }

    /**
     * Reuses one reader per thread, filled with this emoji's entry on each call.
     */
    public final FlatBufferTable getMetadataReader() {
        FlatBufferTable reader = THREAD_LOCAL_READER.get();
        if (reader == null) {
            reader = new FlatBufferTable();
            THREAD_LOCAL_READER.set(reader);
        }
        metadata.getMetadataList().read(reader, startIndex);
        return reader;
    }

    /**
     * returns the {@link Typeface} that will be used to draw this emoji
     */
    @NonNull
    public Typeface getTypeface() {
        return metadata.getTypeface();
    }

    public int getEmojiEnd() {
        return getMetadataReader().getDepth();
    }

    public boolean isEmojiPresent() {
        return getMetadataReader().isEnabled();
    }

    @RestrictTo(RestrictTo.Scope.TESTS)
    public void resetTestState() {
        if (isTestFlagSet()) {
            flags = 4;
        } else {
            flags = STATE_UNKNOWN;
        }
    }

    // Bit 4 is kept apart from the two state bits.
    public boolean isTestFlagSet() {
        return (flags & 4) > 0;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setCustomFlag(final boolean updated) {
        final int state = getEmojiState();
        if (updated) {
            flags = state | 4;
        } else {
            flags = state;
        }
    }

    /**
     * Sets the state to supported or default, keeping bit 4.
     */
    @SuppressLint("KotlinPropertyAccess")
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setPendingFlag(boolean pending) {
        final int otherFlags = flags & 4;
        if (pending) {
            flags = otherFlags | STATE_SUPPORTED;
        } else {
            flags = otherFlags | STATE_DEFAULT;
        }
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append(super.toString())
                .append("")
                .append(Integer.toHexString(this.getSupportedLevel()))
                .append(", codepoints:");
        final int codepointCount = getCodepointCount();
        for (int i = 0; i < codepointCount; i++) {
            result.append(Integer.toHexString(getCodepointAt(i))).append(" ");
        }
        return result.toString();
    }

    /**
     * Unknown state of the metadata. Default initialized state.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final int STATE_UNKNOWN = 0;

    /**
     * Default state.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final int STATE_DEFAULT = 1;

    /**
     * Supported state.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static final int STATE_SUPPORTED = 2;

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface LibraryGroup {
    }
}
