/*
 * Lets the Android view inspector read the properties of a SwitchCompat on API 29 and above.
 * mapProperties must run first: it registers each property name with its attribute id, stores the
 * returned handle in a field and then sets mPropertiesMapped. readProperties reports each current
 * value of the switch under those stored handles and throws if mapping has not happened. Each
 * property must use matching kinds in both methods (boolean, int or object), so adding a property
 * takes a field, a map call and a read call.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.R;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@RequiresApi(29)
public final class SwitchCompatInspectionCompanion implements InspectionCompanion<SwitchCompat> {
    /**
     * Guards readProperties, since the id fields keep their default 0 until mapProperties assigns
     * them.
     */
    public boolean mPropertiesMapped = false;
    public int mSplitTrackId;
    public int mSwitchMinWidthId;
    public int mSwitchPaddingId;
    public int mTextOffId;
    public int mTextOnId;
    public int mThumbId;
    public int mThumbTextPaddingId;
    public int mThumbTintId;
    public int mThumbTintModeId;
    public int mTrackId;
    public int mTrackTintId;
    public int mTrackTintModeId;

    public int mShowTextId;

    @Override // android.view.inspector.InspectionCompanion
    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        // textOff, textOn and thumb are mapped with numeric framework attribute ids rather than
        // with R.attr constants.
        this.mTextOffId = propertyMapper.mapObject("textOff", 16843045);
        this.mTextOnId = propertyMapper.mapObject("textOn", 16843044);
        this.mThumbId = propertyMapper.mapObject("thumb", 16843074);
        // From here on the attribute ids come from the appcompat R.attr constants.
        this.mShowTextId = propertyMapper.mapBoolean("showText", R.attr.showText);
        this.mSplitTrackId = propertyMapper.mapBoolean("splitTrack", R.attr.splitTrack);
        this.mSwitchMinWidthId = propertyMapper.mapInt("switchMinWidth", R.attr.switchMinWidth);
        this.mSwitchPaddingId = propertyMapper.mapInt("switchPadding", R.attr.switchPadding);
        this.mThumbTextPaddingId = propertyMapper.mapInt("thumbTextPadding", R.attr.thumbTextPadding);
        this.mThumbTintId = propertyMapper.mapObject("thumbTint", R.attr.thumbTint);
        this.mThumbTintModeId = propertyMapper.mapObject("thumbTintMode", R.attr.thumbTintMode);
        this.mTrackId = propertyMapper.mapObject("track", R.attr.track);
        this.mTrackTintId = propertyMapper.mapObject("trackTint", R.attr.trackTint);
        this.mTrackTintModeId = propertyMapper.mapObject("trackTintMode", R.attr.trackTintMode);
        // Set last, so the flag becomes true only after every handle has been assigned.
        this.mPropertiesMapped = true;
    }

    @Override // android.view.inspector.InspectionCompanion
    public void readProperties(@NonNull SwitchCompat switchCompat, @NonNull PropertyReader propertyReader) {
        if (!this.mPropertiesMapped) {
            // Reading before mapping would report values under unassigned zero handles, so the
            // call fails instead.
            throw IllegalStateFactory.create();
        }
        propertyReader.readObject(this.mTextOffId, switchCompat.getTextOff());
        propertyReader.readObject(this.mTextOnId, switchCompat.getTextOn());
        // The thumb property is read through getThumbDrawable, and the track property is read the
        // same way below through getTrackDrawable.
        propertyReader.readObject(this.mThumbId, switchCompat.getThumbDrawable());
        propertyReader.readBoolean(this.mShowTextId, switchCompat.getShowText());
        propertyReader.readBoolean(this.mSplitTrackId, switchCompat.getSplitTrack());
        propertyReader.readInt(this.mSwitchMinWidthId, switchCompat.getSwitchMinWidth());
        propertyReader.readInt(this.mSwitchPaddingId, switchCompat.getSwitchPadding());
        propertyReader.readInt(this.mThumbTextPaddingId, switchCompat.getThumbTextPadding());
        propertyReader.readObject(this.mThumbTintId, switchCompat.getThumbTintList());
        // Tint modes are passed to readObject because they were registered with mapObject.
        propertyReader.readObject(this.mThumbTintModeId, switchCompat.getThumbTintMode());
        propertyReader.readObject(this.mTrackId, switchCompat.getTrackDrawable());
        propertyReader.readObject(this.mTrackTintId, switchCompat.getTrackTintList());
        propertyReader.readObject(this.mTrackTintModeId, switchCompat.getTrackTintMode());
    }
}
