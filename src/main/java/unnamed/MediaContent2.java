package unnamed;

import android.graphics.drawable.Drawable;

/**
 * getMainImage and getImages may return null, and setMainImage accepts null.
 */
public interface MediaContent2 {
    float getAspectRatio();

    float getCurrentTime();

    @Nullable4
    Drawable getMainImage();

    float getDuration();

    @Nullable4
    RemoteSessionInterface2 getImages();

    @rx
    ho0 getVideoController();

    boolean hasVideoContent();

    boolean isMuted();

    void setMainImage(@Nullable4 Drawable image);
}
