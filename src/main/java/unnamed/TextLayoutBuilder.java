package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.IntRange;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TextLayoutBuilder {
    public static final float SPACING_ADD_DEFAULT = 0.0f;
    public static final float SPACING_MULT_DEFAULT = 1.0f;

    public final int width;
    public final TextPaint paint;
    public CharSequence text;
    public boolean isRtl;
    public int start;
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public int hyphenationFrequency;
    public boolean includePad;
    @Nullable public TextUtils.TruncateAt ellipsize;
    @Nullable public StaticLayoutCustomizer builderListener;

    public static boolean sInitialized;
    @Nullable public static Object sTextDirection;
    @Nullable public static Constructor<StaticLayout> sConstructor;
    public static final int HYPHENATION_FREQUENCY_NORMAL = 1;

    public TextLayoutBuilder(final CharSequence text, final TextPaint paint, final int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        // The range defaults to the whole text; build() clamps end again to the text it actually
        // lays out.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        // Integer.MAX_VALUE means no line limit. Only a value of exactly 1 turns on
        // pre-ellipsizing and opposite alignment for RTL in build().
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = SPACING_ADD_DEFAULT;
        this.lineSpacingMult = SPACING_MULT_DEFAULT;
        this.hyphenationFrequency = HYPHENATION_FREQUENCY_NORMAL;
        this.includePad = true;
        this.ellipsize = null;
    }

    /**
     * Obtains a {@link TextLayoutBuilder} configured with the required parameters for text
     * rendering.
     *
     * @param text the text to render
     * @param paint the base paint used for rendering the text
     * @param width the width in pixels the text will be rendered within
     * @return a builder instance
     */
    @NonNull
    public static TextLayoutBuilder obtain(
            @NonNull final CharSequence text, @NonNull final TextPaint paint, @IntRange(from = 0) final int width) {
        return new TextLayoutBuilder(text, paint, width);
    }

    /**
     * @param isRtl {@code true} if the text should be rendered right to left (e.g. Farsi, Hebrew)
     * @return the updated builder instance
     */
    @NonNull
    public TextLayoutBuilder setRtl(final boolean isRtl) {
        this.isRtl = isRtl;
        return this;
    }

    /**
     * @param start the start index of the text
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setStart(@IntRange(from = 0) final int start) {
        this.start = start;
        return this;
    }

    /**
     * @param end the end index of the text
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setEnd(@IntRange(from = 0) final int end) {
        this.end = end;
        return this;
    }

    /**
     * @param alignment the alignment of the text
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setAlignment(@NonNull final Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * @param maxLines the maximum number of lines that can be used
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setMaxLines(@IntRange(from = 0) final int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    /**
     * @param add the amount of pixels to put between each line, can be 0
     * @param mult the multiple of the font height as line spacing, such an amount is added to the
     *     height
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setLineSpacing(final float add, final float mult) {
        this.lineSpacingAdd = add;
        this.lineSpacingMult = mult;
        return this;
    }

    /**
     * @param hyphenationFrequency the hyphenation frequency, applied when more than one line is
     *     allowed
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setHyphenationFrequency(final int hyphenationFrequency) {
        this.hyphenationFrequency = hyphenationFrequency;
        return this;
    }

    /**
     * @param includePad whether spacing should be added for padding ascent/descent
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setIncludePad(final boolean includePad) {
        this.includePad = includePad;
        return this;
    }

    /**
     * @param ellipsize determines how a potentially too long text is ellipsized
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setEllipsize(@Nullable final TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        return this;
    }

    /**
     * @param builderListener customize the builder
     * @return the updated builder instance
     */
    @ClassRetainedMarker
    @NonNull
    public TextLayoutBuilder setBuilderListener(@Nullable final StaticLayoutCustomizer builderListener) {
        this.builderListener = builderListener;
        return this;
    }

    /**
     * Builds the constructed {@link android.text.StaticLayout}.
     *
     * @return a constructed text layout
     */
    @NonNull
    public StaticLayout build() throws StaticLayoutException {
        if (text == null) {
            // A null text is replaced here, and the field keeps the replacement.
            text = "";
        }

        // A negative width is treated as 0.
        final int w = Math.max(0, width);

        // Single-line text is ellipsized to the width here, before the layout is built.
        final CharSequence source =
                maxLines == 1 ? TextUtils.ellipsize(text, paint, w, ellipsize) : text;

        // Ellipsizing can shorten the source, so end is clamped to it: an end of 50 with a
        // 20-character source becomes 20. start is not clamped.
        end = Math.min(source.length(), end);

        // Single-line RTL text is aligned opposite, and the field keeps this value afterwards.
        if (isRtl && maxLines == 1) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

            android.text.StaticLayout.Builder builder =
                    android.text.StaticLayout.Builder.obtain(source, start, end, paint, w);
            builder.setAlignment(alignment);
            builder.setIncludePad(includePad);
            // Direction follows isRtl only and is not detected from the text.
            builder.setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if(ellipsize != null) {
                builder.setEllipsize(ellipsize);
            }
            builder.setMaxLines(maxLines);
            // Line spacing is set only when it differs from the defaults of 0 and 1.
            if (lineSpacingAdd != SPACING_ADD_DEFAULT || lineSpacingMult != SPACING_MULT_DEFAULT) {
                builder.setLineSpacing(lineSpacingAdd, lineSpacingMult);
            }
            // Hyphenation applies only when more than one line is allowed.
            if (maxLines > 1) {
                builder.setHyphenationFrequency(hyphenationFrequency);
            }
            // The listener runs last, so it can override any setting made above.
            if (builderListener != null) {
                builderListener.customize(builder);
            }
            return builder.build();
    }

    /**
     * Looks up StaticLayout's 13-argument constructor by reflection and caches it in static fields
     * shared by all instances. sInitialized is set only after success, so a failed lookup is
     * retried on the next call. sTextDirection takes the isRtl of whichever instance initializes
     * first.
     */
    public final void initStaticLayoutConstructor() throws StaticLayoutException {
        if (sInitialized) {
            return;
        }

        try {
            sTextDirection = isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            sConstructor =
                    StaticLayout.class.getDeclaredConstructor(
                            CharSequence.class,
                            int.class,
                            int.class,
                            TextPaint.class,
                            int.class,
                            Layout.Alignment.class,
                            TextDirectionHeuristic.class,
                            float.class,
                            float.class,
                            boolean.class,
                            TextUtils.TruncateAt.class,
                            int.class,
                            int.class);
            sConstructor.setAccessible(true);
            sInitialized = true;
        } catch (Exception e) {
            // Any reflective failure is wrapped in StaticLayoutException.
            throw new StaticLayoutException(e);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static class StaticLayoutException extends Exception {
        public StaticLayoutException(Throwable cause) {
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }
}
