/*
 * Timed subtitle cue: a start and end time added to the layout fields kept by the base class. Cues
 * are built either through constructors that leave layout fields unset or through a reusable
 * mutable Builder. Float.MIN_VALUE and Integer.MIN_VALUE mark a field as unset, distinct from a
 * real 0. build() derives a missing position anchor from the text alignment whenever a position
 * was given.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class Cue extends CueBase {
    public final long endTime;
    public final long startTime;

    /**
     * One instance can build many cues, since reset() returns every field to its unset sentinel or
     * null.
     */
    public static class Builder {
        public static final String EMPTY = "";
        public int positionAnchor;
        public SpannableStringBuilder text;
        public float position;
        public float line;
        public int lineType;
        public long startTime;
        public int positionType;
        public float size;
        public long endTime;
        public Layout.Alignment textAlignment;

        public Builder() {
            reset();
        }

        public Builder setPositionAnchor(int positionAnchor) {
            this.positionAnchor = positionAnchor;
            return this;
        }

        public Cue build() {
            // Derivation runs only for an explicit position without an explicit anchor. E.g.
            // position 0.5 with ALIGN_CENTER and no anchor builds a cue with anchor 1, while an
            // anchor set by setPositionAnchor is kept as given.
            if (this.position != Float.MIN_VALUE && this.positionAnchor == Integer.MIN_VALUE) {
                deriveAnchorFromAlignment();
            }
            return new Cue(this.startTime, this.endTime, this.text, this.textAlignment, this.line, this.lineType, this.positionType, this.position, this.positionAnchor, this.size);
        }

        /**
         * Maps alignment to anchor: normal 0, center 1, opposite 2. A null alignment leaves the
         * anchor unset.
         */
        public final Builder deriveAnchorFromAlignment() {
            if (this.textAlignment == null) {
                this.positionAnchor = Integer.MIN_VALUE;
                return this;
            }
            switch (this.textAlignment) {
                case ALIGN_NORMAL -> this.positionAnchor = 0;
                case ALIGN_OPPOSITE -> this.positionAnchor = 2;
                case ALIGN_CENTER -> this.positionAnchor = 1;
                default -> {
                    // Any other alignment value falls back to anchor 0 after a warning.
                    LogUtil.warn("", "Unrecognized alignment: " + this.textAlignment);
                    this.positionAnchor = 0;
                }
            }
            return this;
        }

        public void reset() {
            this.startTime = 0L;
            this.endTime = 0L;
            this.text = null;
            this.textAlignment = null;
            // Sentinels rather than zeros, so hasNoLine and build can tell a value that was never
            // set from a set value of 0.
            this.line = Float.MIN_VALUE;
            this.lineType = Integer.MIN_VALUE;
            this.positionType = Integer.MIN_VALUE;
            this.position = Float.MIN_VALUE;
            this.positionAnchor = Integer.MIN_VALUE;
            this.size = Float.MIN_VALUE;
        }

        public Builder setEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setLineType(int lineType) {
            this.lineType = lineType;
            return this;
        }

        public Builder setLine(float line) {
            this.line = line;
            return this;
        }

        public Builder setPositionType(int positionType) {
            this.positionType = positionType;
            return this;
        }

        public Builder setPosition(float position) {
            this.position = position;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setText(SpannableStringBuilder text) {
            this.text = text;
            return this;
        }

        public Builder setTextAlignment(Layout.Alignment textAlignment) {
            this.textAlignment = textAlignment;
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }
    }

    /**
     * Starts and ends at 0 with every layout field unset.
     */
    public Cue(CharSequence text) {
        this(0L, 0L, text);
    }

    /**
     * True only when neither line nor position was set, so both still hold Float.MIN_VALUE.
     */
    public boolean hasNoLine() {
        return this.line == Float.MIN_VALUE && this.position == Float.MIN_VALUE;
    }

    /**
     * Alignment is null and every layout field holds its unset sentinel.
     */
    public Cue(long startTime, long endTime, CharSequence text) {
        this(startTime, endTime, text, null, Float.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE);
    }

    public Cue(long startTime, long endTime, CharSequence text, Layout.Alignment textAlignment, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size) {
        super(text, textAlignment, line, lineType, lineAnchor, position, positionAnchor, size);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
