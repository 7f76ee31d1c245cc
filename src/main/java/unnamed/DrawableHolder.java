package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A getter and setter pair for one drawable held by the implementer.
 */
@LibraryAnnotation(LibraryAnnotation.Scope2.LIBRARY_GROUP_PREFIX)
public interface DrawableHolder {
    Drawable getDrawable();
    void setDrawable(Drawable drawable);
}
