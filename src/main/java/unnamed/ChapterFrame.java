/*
 * Chapter frame tagged "CHAP" that holds a chapter id, start and end offsets, start and end times,
 * and nested sub-frames. Equality compares every field, including the sub-frame arrays element by
 * element. The hash code uses every field except the sub-frames.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends NamedValue {
    public final String chapterId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final NamedValue[] subFrames;

    public ChapterFrame(String chapterId, int startOffset, int endOffset, long startTime, long endTime, NamedValue[] subFrames) {
        // The frame id is fixed for this type, so every chapter frame reports "CHAP" through its
        // parent class.
        super("CHAP");
        this.chapterId = chapterId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) obj;
        // Exact class match is required, so a subclass instance never equals a ChapterFrame;
        // sub-frames are compared element-wise with Arrays.equals rather than by reference.
        return this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.startTime == other.startTime && this.endTime == other.endTime && Objects.equals(this.chapterId, other.chapterId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // Leaving out subFrames keeps equal objects hashing equally. The long times are cut to
        // their low 32 bits. Example: with startOffset 1 and every other number 0, the value is
        // (((528*31)*31)*31)*31 plus chapterId.hashCode().
        return ((((((((this.startOffset + 527) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime)) * 31) + this.chapterId.hashCode();
    }
}
