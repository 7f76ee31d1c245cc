/*
 * Layout-inspector companion for SearchView. mapProperties registers four attributes with the
 * PropertyMapper and keeps the returned ids, and readSearchView reports the view's current values
 * under those ids. mapProperties must run before any read, and propertiesMapped enforces that
 * order.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;
import android.view.inspector.PropertyReader;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class SearchViewInspectionCompanion implements InspectionCompanion {
    // Set only by mapProperties, and it stays true from then on.
    public boolean propertiesMapped = false;
    public int imeOptionsId;
    public int iconifiedByDefaultId;
    public int maxWidthId;
    public int queryHintId;

    public void mapProperties(@NonNull PropertyMapper propertyMapper) {
        imeOptionsId = propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
        maxWidthId = propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
        iconifiedByDefaultId = propertyMapper.mapBoolean("iconifiedByDefault", R.attr.iconifiedByDefault);
        queryHintId = propertyMapper.mapObject("queryHint", R.attr.queryHint);
        propertiesMapped = true;
    }

    public void readProperties(@NonNull Object object, @NonNull PropertyReader propertyReader) {
        // The object is cast to SearchView, so any other type fails with ClassCastException.
        readSearchView((SearchView) object, propertyReader);
    }

    public void readSearchView(@NonNull SearchView searchView, @NonNull PropertyReader propertyReader) {
        // A read before mapping would pass unset ids, so it throws the exception built by
        // IllegalStateFactory instead.
        if (!propertiesMapped) {
            throw IllegalStateFactory.create();
        }
        propertyReader.readInt(imeOptionsId, searchView.getImeOptions());
        propertyReader.readInt(maxWidthId, searchView.getMaxWidth());
        propertyReader.readBoolean(iconifiedByDefaultId, searchView.isIconfiedByDefault());
        propertyReader.readObject(queryHintId, searchView.getQueryHint());
    }
}
