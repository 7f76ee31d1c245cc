/*
 * Exposes a LoadedAd through the NativeAdBase interface, passing text fields, tracking calls and
 * lifecycle calls straight to the delegate. Images and the icon are rebuilt as ImageInfo objects
 * from five values of each source image. Views go out wrapped in ObjectWrapper and are unwrapped
 * on the way in. A missing star rating becomes -1.0, and the video controller, media content view
 * and AdChoices info are always null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import androidx.annotation.Nullable;

public final class NativeAdAdapter extends NativeAdBase {
    public final LoadedAd delegate;

    public NativeAdAdapter(LoadedAd delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getHeadline() {
        return delegate.getHeadline();
    }

    @Override
    public final String getBody() {
        return delegate.getBody();
    }

    @Override
    public final List getImages() {
        List<NativeAd.OooO0O0> images = delegate.getImages();
        List<ImageInfo> convertedImages = new ArrayList<>();
        // A null list from the delegate gives an empty list, never null.
        if (images != null) {
            for (NativeAd.OooO0O0 image : images) {
                convertedImages.add(
                        new ImageInfo(
                                image.OooO00o(), image.OooO0Oo(), image.OooO0OO(), image.OooO0o0(), image.OooO0o(), null));
            }
        }
        return convertedImages;
    }

    @Override
    public final String getCallToAction() {
        return delegate.getCallToAction();
    }

    @Override
    @Nullable
    public final IInfoService getIcon() {
        NativeAd.OooO0O0 icon = delegate.getIcon();
        if (icon != null) {
            return new ImageInfo(
                    icon.OooO00o(),
                    icon.OooO0Oo(),
                    icon.OooO0OO(),
                    icon.OooO0o0(),
                    icon.OooO0o(),
                    null);
        }
        return null;
    }

    @Override
    public final double getStarRating() {
        // A missing rating becomes -1.0, so the primitive return never unboxes null; a rating of
        // 4.5 comes back as 4.5. The delegate is asked twice.
        return delegate.getStarRating() != null ? delegate.getStarRating() : -1.0;
    }

    @Override
    public final String getAdvertiser() {
        return delegate.getAdvertiser();
    }

    @Override
    public final String getStore() {
        return delegate.getStore();
    }

    @Override
    public final String getPrice() {
        return delegate.getPrice();
    }

    @Override
    @Nullable
    public final ObjectWrapper getMediaView() {
        View mediaView = delegate.getMediaView();
        // With no media view the result is null rather than a wrapper around null.
        if (mediaView == null) {
            return null;
        }
        return ObjectWrapper2.wrap(mediaView);
    }

    @Override
    public final boolean isOverrideImpressionRecording() {
        return delegate.isOverrideImpressionRecording();
    }

    @Override
    public final boolean isOverrideClickHandling() {
        return delegate.isOverrideClickHandling();
    }

    @Override
    public final void recordImpression() {
        delegate.recordImpression();
    }

    @Override
    @Nullable
    public final IVideoController2 getVideoController() {
        // Always null; no video controller is exposed through this adapter.
        return null;
    }

    @Override
    @Nullable
    public final ObjectWrapper getMediaContentView() {
        return null;
    }

    @Override
    @Nullable
    public final ObjectWrapper getAdChoicesContent() {
        View adChoicesView = delegate.getAdChoicesContent();
        return adChoicesView == null ? null : ObjectWrapper2.wrap(adChoicesView);
    }

    @Override
    @Nullable
    public final InfoInterface getAdChoicesInfo() {
        return null;
    }

    @Override
    public final void trackView(ObjectWrapper view) {
        // The unwrapped object is cast to View, so a wrapper holding anything else throws
        // ClassCastException.
        delegate.trackView((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final void trackViews(
            ObjectWrapper view, ObjectWrapper clickableAssetViewsObjectWrapped, ObjectWrapper nonClickableAssetViewsObjectWrapped) {
        // Both maps are unwrapped and cast to HashMap before being passed along with the unwrapped
        // container view.
        HashMap clickableAssetViews =
                (HashMap) ObjectWrapper2.unwrap(clickableAssetViewsObjectWrapped);
        HashMap nonClickableAssetViews =
                (HashMap) ObjectWrapper2.unwrap(nonClickableAssetViewsObjectWrapped);
        delegate.trackViews(
                (View) ObjectWrapper2.unwrap(view),
                clickableAssetViews,
                nonClickableAssetViews);
    }

    @Override
    public final void untrackView(ObjectWrapper view) {
        delegate.untrackView((View) ObjectWrapper2.unwrap(view));
    }

    @Override
    public final float getVideoDuration() {
        return delegate.getVideoDuration();
    }

    @Override
    public final float getVideoAspectRatio() {
        return delegate.getVideoAspectRatio();
    }

    @Override
    public final float getVideoCurrentTime() {
        return delegate.getVideoCurrentTime();
    }

    @Override
    public final Bundle getExtras() {
        return delegate.getExtras();
    }

    @Override
    public final void destroy() {
        delegate.destroy();
    }
}
