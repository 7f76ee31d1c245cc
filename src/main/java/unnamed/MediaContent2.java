/*
 * Read access to a media item's image and video state, where the main image is the only value that
 * can be set and several getters may return null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public interface MediaContent2 {
    float getAspectRatio();

    float getCurrentTime();

    @Nullable
    Drawable getMainImage();

    float getDuration();

    @Nullable
    RemoteSessionInterface2 getImages();

    @rx
    ho0 getVideoController();

    boolean hasVideoContent();

    boolean isMuted();

    void setMainImage(@Nullable Drawable image);
}
