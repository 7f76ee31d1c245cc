package unnamed;

/**
 * A set of boolean options for native ads. All options are disabled by default.
 */
public final class NativeAdOptions
{
    /**
     * Java defaults make every option false until its setter is called.
     */
    public boolean requestMultipleImages;
    public boolean returnUrlsForImageAssets;
    /**
     * startMuted and audioMuted are separate fields; setting one never changes the other.
     */
    public boolean startMuted;
    public boolean audioMuted;
    /**
     * The fields are public, so they can also be written directly without the setters.
     */
    public boolean customControlsRequested;
    
    /**
     * Returns whether all images should be requested.
     */
    public final boolean isRequestMultipleImages() {
        return requestMultipleImages;
    }
    
    /**
     * Sets whether all images should be requested.
     *
     * @param z {@code true} if all images should be requested; {@code false} otherwise.
     */
    public final NativeAdOptions setRequestMultipleImages(boolean z) {
        // Setters return this so options can be chained in one expression.
        this.requestMultipleImages = z;
        return this;
    }
    
    /**
     * Sets whether images should be returned as URLs.
     *
     * @param z {@code true} if only URLs should be returned; {@code false} otherwise.
     */
    public final NativeAdOptions setReturnUrlsForImageAssets(boolean z) {
        this.returnUrlsForImageAssets = z;
        return this;
    }
    
    /**
     * Returns whether images should be returned as URLs.
     */
    public final boolean isReturnUrlsForImageAssets() {
        return returnUrlsForImageAssets;
    }
    
    /**
     * Sets whether video should start muted.
     *
     * @param z {@code true} if video should start muted; {@code false} otherwise.
     */
    public final NativeAdOptions setStartMuted(boolean z) {
        this.startMuted = z;
        return this;
    }
    
    /**
     * Returns whether video should start muted.
     */
    public final boolean isStartMuted() {
        return startMuted;
    }
    
    /**
     * Sets whether audio is muted.
     */
    public final NativeAdOptions setAudioMuted(boolean z) {
        // Unlike the others, this setter and its getter have no counterpart naming video.
        this.audioMuted = z;
        return this;
    }
    
    /**
     * Returns whether audio is muted.
     */
    public final boolean isAudioMuted() {
        return this.audioMuted;
    }
    
    /**
     * Returns whether custom controls are requested.
     */
    public final boolean isCustomControlsRequested() {
        return customControlsRequested;
    }
    
    /**
     * Sets whether custom controls are requested.
     */
    public final NativeAdOptions setCustomControlsRequested(boolean z) {
        this.customControlsRequested = z;
        return this;
    }
}
