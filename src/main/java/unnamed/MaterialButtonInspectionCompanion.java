/*
 * mapProperties must run first: it registers the int property "iconPadding" and keeps its id.
 * readProperties then reports the button's current icon padding under that id.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

/**
 * Exposes the icon padding of a {@link MaterialButton} for view inspection.
 */
@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class MaterialButtonInspectionCompanion implements InspectionCompanion {

    /**
     * Set only by mapProperties; reading before it is set throws.
     */
    public boolean mapped = false;

    public int iconPaddingId;

    public void mapProperties(@rx PropertyMapper propertyMapper) {
        iconPaddingId = propertyMapper.mapInt("iconPadding", R.attr.iconPadding);

        mapped = true;
    }

    public void readProperties(@rx Object materialButton, @rx PropertyReader propertyReader) {
        // An object that is not a MaterialButton raises ClassCastException here.
        readIconPaddingProperty((MaterialButton) materialButton, propertyReader);
    }

    public void readIconPaddingProperty(
            @rx MaterialButton materialButton, @rx PropertyReader propertyReader) {
        if (!mapped) {
            // Reading before mapProperties has run throws the exception built by
            // IllegalStateFactory.create().
            throw IllegalStateFactory.create();
        }
        propertyReader.readInt(iconPaddingId, materialButton.getIconPadding());
    }
}
