/*
 * Exposes LinearLayoutCompat attributes to Android's layout inspector. mapProperties must run
 * first: it registers each attribute with the PropertyMapper, stores the returned ids in the
 * fields and sets mPropertiesMapped. readProperties then casts the inspected object and reports
 * each current value under those ids. Reading before mapping throws the exception built by
 * IllegalStateFactory.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.HashSet;
import java.util.Set;
import java.util.function.IntFunction;
import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class LinearLayoutCompatInspectionCompanion implements InspectionCompanion {
    /**
     * Each id field holds the value the PropertyMapper returned for one attribute, and it is only
     * meaningful once mapProperties has completed.
     */
    public int baselineAlignedId;
    public int baselineAlignedChildIndexId;
    public int dividerId;
    public int dividerPaddingId;
    public int gravityId;
    /**
     * Stays false until mapProperties finishes, and readLinearLayoutCompat refuses to read while
     * it is false.
     */
    public boolean mPropertiesMapped = false;
    public int measureWithLargestChildId;
    public int orientationId;
    public int showDividersId;
    public int weightSumId;

    public void mapProperties(@rx PropertyMapper propertyMapper) {
        this.baselineAlignedId = propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
        this.baselineAlignedChildIndexId = propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
        this.gravityId = propertyMapper.mapGravity("gravity", android.R.attr.gravity);
        // Orientation is reported as an enum: 0 shows as "horizontal", 1 as "vertical", and any
        // other value as its decimal text, so 5 becomes "5".
        this.orientationId = propertyMapper.mapIntEnum("orientation", android.R.attr.orientation,

                new IntFunction<String>() {
                    public String apply(int i) {
                        if (i == 0) {
                            return "horizontal";
                        }
                        if (i != 1) {
                            return String.valueOf(i);
                        }
                        return "vertical";
                    }
                });
        this.weightSumId = propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
        // The divider attribute and the three after it come from the appcompat attribute set, not
        // android.R.
        this.dividerId = propertyMapper.mapObject("divider", androidx.appcompat.R.attr.divider);
        this.dividerPaddingId = propertyMapper.mapInt("dividerPadding", androidx.appcompat.R.attr.dividerPadding);
        this.measureWithLargestChildId = propertyMapper.mapBoolean("measureWithLargestChild", androidx.appcompat.R.attr.measureWithLargestChild);
        // showDividers is reported as a flag set. The converter adds a name only when the int is
        // exactly 0, 1, 2 or 4, so 4 yields {"end"} and 3 yields an empty set.
        this.showDividersId = propertyMapper.mapIntFlag("showDividers", androidx.appcompat.R.attr.showDividers,

                new IntFunction<Set<String>>() {
                    public Set<String> apply(int i) {
                        Set<String> hashSet = new HashSet<>();
                        if (i == 0) {
                            hashSet.add("none");
                        }
                        if (i == 1) {
                            hashSet.add("beginning");
                        }
                        if (i == 2) {
                            hashSet.add("middle");
                        }
                        if (i == 4) {
                            hashSet.add("end");
                        }
                        return hashSet;
                    }
                });
        // This flag is set only after every mapping call has returned, so a failure partway
        // through leaves reads blocked.
        this.mPropertiesMapped = true;
    }

    public void readLinearLayoutCompat(@rx LinearLayoutCompat linearLayoutCompat, @rx PropertyReader propertyReader) {
        if (this.mPropertiesMapped) {
            // Each read passes the id stored by mapProperties together with the value from the
            // matching LinearLayoutCompat getter.
            propertyReader.readBoolean(this.baselineAlignedId, linearLayoutCompat.isBaselineAligned());
            propertyReader.readInt(this.baselineAlignedChildIndexId, linearLayoutCompat.getBaselineAlignedChildIndex());
            propertyReader.readGravity(this.gravityId, linearLayoutCompat.getGravity());
            propertyReader.readIntEnum(this.orientationId, linearLayoutCompat.getOrientation());
            propertyReader.readFloat(this.weightSumId, linearLayoutCompat.getWeightSum());
            propertyReader.readObject(this.dividerId, linearLayoutCompat.getDividerDrawable());
            propertyReader.readInt(this.dividerPaddingId, linearLayoutCompat.getDividerPadding());
            propertyReader.readBoolean(this.measureWithLargestChildId, linearLayoutCompat.isMeasureWithLargestChildEnabled());
            propertyReader.readIntFlag(this.showDividersId, linearLayoutCompat.getShowDividers());
            return;
        }
        throw IllegalStateFactory.create();
    }

    /**
     * Entry point for the inspector. An object that is not a LinearLayoutCompat fails the cast
     * with ClassCastException.
     */
    public void readProperties(@rx Object obj, @rx PropertyReader propertyReader) {
        readLinearLayoutCompat((LinearLayoutCompat) obj, propertyReader);
    }
}
