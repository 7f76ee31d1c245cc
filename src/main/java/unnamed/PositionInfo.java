/*
 * Immutable value holding a media item and period with their indexes, two millisecond positions,
 * ad group and ad indexes, and nullable window and period uids. The constructor rejects negative
 * item or period indexes. equals and hashCode use all nine fields, and toString adds the ad fields
 * only when an ad group is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class PositionInfo {
    public final int adGroupIndex;
    public final @Nullable MediaDescriptor mediaItem;
    public final long positionMs;
    public final int periodIndex;
    public final int mediaItemIndex;
    public final long contentPositionMs;
    public final int adIndexInAdGroup;
    public final @Nullable Object periodUid;
    public final @Nullable Object windowUid;

    /**
     * adGroupIndex and adIndexInAdGroup get no range check; toString reads -1 in adGroupIndex as
     * no ad group.
     */
    public PositionInfo(
        @Nullable Object windowUid,
        int mediaItemIndex,
        @Nullable MediaDescriptor mediaItem,
        @Nullable Object periodUid,
        int periodIndex,
        long positionMs,
        long contentPositionMs,
        int adGroupIndex,
        int adIndexInAdGroup) {
        // Only indexes of zero or more pass these checks, which run before any field is assigned.
        Checks2.checkArgument(mediaItemIndex >= 0);
        Checks2.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;

    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Null, or an object of any other class, is never equal.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        PositionInfo that = (PositionInfo) other;
        // The primitive fields are compared first; the three nullable fields use Objects.equals,
        // so two nulls count as equal.
        return this.mediaItemIndex == that.mediaItemIndex
            && this.periodIndex == that.periodIndex
            && this.positionMs == that.positionMs
            && this.contentPositionMs == that.contentPositionMs
            && this.adGroupIndex == that.adGroupIndex
            && this.adIndexInAdGroup == that.adIndexInAdGroup
            && Objects.equals(this.mediaItem, that.mediaItem)
            && Objects.equals(this.windowUid, that.windowUid)
            && Objects.equals(this.periodUid, that.periodUid);
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always hash alike.
        return Objects.hash(
            this.windowUid,
            this.mediaItemIndex,
            this.mediaItem,
            this.periodUid,
            this.periodIndex,
            this.positionMs,
            this.contentPositionMs,
            this.adGroupIndex,
            this.adIndexInAdGroup);
    }

    @Override
    public final String toString() {
        String result = "mediaItem=" + this.mediaItemIndex
            + ", period=" + this.periodIndex
            + ", pos=" + this.positionMs;
        // For example, item 2, period 0 and pos 5000 with adGroupIndex -1 give "mediaItem=2,
        // period=0, pos=5000"; with adGroupIndex 1, contentPos, adGroup and ad are appended.
        if (this.adGroupIndex != -1) {
            result = result
                + ", contentPos=" + this.contentPositionMs
                + ", adGroup=" + this.adGroupIndex
                + ", ad=" + this.adIndexInAdGroup;
        }
        return result;
    }

    static {
        // Reading the field makes sure SupplierPresets is initialized.
        String preset = SupplierPresets.DEFAULT;
        // Base-36 field keys; the results are not kept.
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }
}
