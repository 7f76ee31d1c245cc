package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Background tint list and mode. Every getter may return null and every setter accepts null.
 */
public interface BackgroundTintable {
    @Nullable4
    ColorStateList getSupportBackgroundTintList();

    @Nullable4
    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(@Nullable4 ColorStateList colorStateList);

    void setSupportBackgroundTintMode(@Nullable4 PorterDuff.Mode mode);
}
