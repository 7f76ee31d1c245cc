/*
 * Collects the settings for an ad request in public fields through chained setters that each
 * return this builder, and turns them into an AdRequestConfig5 with build. copyFrom goes the other
 * way and loads the fields it reads from an existing AdRequestConfig5, so a config can be copied,
 * adjusted and built again. Some setters also change other fields: the two view-option setters
 * overwrite returnUrlsEnabled, the publisher one also sets contentOptions, and setContentListener
 * replaces nativeOptions. Because of these side effects, the order of calls decides which value
 * survives.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbrg;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class AdLoaderBuilder {
    public zzr adSize;
    public String adUnitId;
    public zzx adListener;
    public zzm adRequest;
    @Nullable
    public zzfw nativeOptions;
    public ArrayList supportedFormats;
    @Nullable
    public zzbky contentAdListener;
    public ArrayList adTypes;
    /**
     * Starts at 1 and changes only through setAdChoicesPlacement, because copyFrom does not assign
     * it.
     */
    public int adChoicesPlacement = 1;
    /**
     * Created once with the builder and never replaced. copyFrom restores its state in place, so
     * references already returned by getListeners or listeners keep pointing at the live set.
     */
    public final ListenerSet2 listeners = new ListenerSet2();
    public boolean muted = false;
    public boolean manualImpressions = false;
    public PublisherAdViewOptions publisherViewOptions;
    public AdManagerAdViewOptions adManagerViewOptions;
    @Nullable
    public AdResponse2 contentOptions;
    @Nullable
    public zzbrg contentListener;
    @Nullable
    public ContentAdOptions videoOptions;
    @Nullable
    public AdEventDispatcher ownedContentListener;
    /**
     * setReturnUrlsEnabled writes it directly and both view-option setters write it indirectly, so
     * whichever of these runs last decides the value.
     */
    public boolean returnUrlsEnabled;
    public Bundle extras;
    public boolean verifiedRequest;
    /**
     * The field is final, so copyFrom and setRequestTimestamp change its value with set rather
     * than swapping in another AtomicLong. getRequestTimestamp hands out the counter itself, while
     * getRequestTimestampValue returns a one-time read.
     */
    public final AtomicLong requestTimestamp;
    public boolean customOptionsSet;

    public AdLoaderBuilder() {
        this.verifiedRequest = false;
        this.requestTimestamp = new AtomicLong();
        this.customOptionsSet = false;
    }

    /**
     * getAdRequest and adRequest return the same field. The ad unit id, ad size, listeners, muted
     * and manual-impressions accessors come in the same kind of pairs.
     */
    public final zzm getAdRequest() {
        return this.adRequest;
    }

    public final zzm adRequest() {
        return this.adRequest;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final String adUnitId() {
        return this.adUnitId;
    }

    public final zzr getAdSize() {
        return this.adSize;
    }

    public final zzr adSize() {
        return this.adSize;
    }

    public final zzfw getNativeOptions() {
        return this.nativeOptions;
    }

    public final boolean isReturnUrlsEnabled() {
        return this.returnUrlsEnabled;
    }

    public final ArrayList getSupportedFormats() {
        return this.supportedFormats;
    }

    public final ArrayList getAdTypes() {
        return this.adTypes;
    }

    public final zzbky getContentAdListener() {
        return this.contentAdListener;
    }

    public final zzx getAdListener() {
        return this.adListener;
    }

    public final PublisherAdViewOptions getPublisherViewOptions() {
        return this.publisherViewOptions;
    }

    public final AdManagerAdViewOptions getAdManagerViewOptions() {
        return this.adManagerViewOptions;
    }

    public final AdResponse2 getContentOptions() {
        return this.contentOptions;
    }

    public final AdLoaderBuilder setAdRequest(zzm adRequest) {
        this.adRequest = adRequest;
        return this;
    }

    public final AdLoaderBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public final AdLoaderBuilder setAdSize(zzr adSize) {
        this.adSize = adSize;
        return this;
    }

    public final AdLoaderBuilder setNativeOptions(@Nullable zzfw nativeOptions) {
        this.nativeOptions = nativeOptions;
        return this;
    }

    public final AdLoaderBuilder setReturnUrlsEnabled(boolean areReturnUrlsEnabled) {
        this.returnUrlsEnabled = areReturnUrlsEnabled;
        return this;
    }

    public final AdLoaderBuilder setSupportedFormats(ArrayList supportedFormats) {
        this.supportedFormats = supportedFormats;
        return this;
    }

    public final AdLoaderBuilder setAdTypes(ArrayList adTypes) {
        this.adTypes = adTypes;
        return this;
    }

    public final AdLoaderBuilder setContentAdListener(@Nullable zzbky contentAdListener) {
        this.contentAdListener = contentAdListener;
        return this;
    }

    public final AdLoaderBuilder setAdListener(zzx adListener) {
        this.adListener = adListener;
        return this;
    }

    /**
     * A null argument clears publisherViewOptions but leaves returnUrlsEnabled and contentOptions
     * at their previous values. A non-null one overwrites both from the options object.
     */
    public final AdLoaderBuilder setPublisherViewOptions(PublisherAdViewOptions publisherViewOptions) {
        this.publisherViewOptions = publisherViewOptions;
        if (publisherViewOptions != null) {
            this.returnUrlsEnabled = this.publisherViewOptions.OooOO0O();
            this.contentOptions = this.publisherViewOptions.OooOO0o();
        }
        return this;
    }

    /**
     * Works like setPublisherViewOptions, except that only returnUrlsEnabled follows the options.
     * A null argument again keeps the old flag.
     */
    public final AdLoaderBuilder setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
        this.adManagerViewOptions = adManagerAdViewOptions;
        if (adManagerAdViewOptions != null) {
            this.returnUrlsEnabled = adManagerAdViewOptions.OooOO0O();
        }
        return this;
    }

    public final AdLoaderBuilder setVerifiedRequest(boolean verifiedRequest) {
        this.verifiedRequest = verifiedRequest;
        return this;
    }

    public final int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }

    public final AdLoaderBuilder setAdChoicesPlacement(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
        return this;
    }

    public final ListenerSet2 getListeners() {
        return this.listeners;
    }

    public final ListenerSet2 listeners() {
        return this.listeners;
    }

    public final zzbrg getContentListener() {
        return this.contentListener;
    }

    /**
     * Replaces any value given earlier to setNativeOptions, even when contentListener is null, so
     * call setNativeOptions after this if other native options are wanted.
     */
    public final AdLoaderBuilder setContentListener(@Nullable zzbrg contentListener) {
        this.contentListener = contentListener;
        // a content listener always comes with these fixed native options
        this.nativeOptions = new zzfw(false, true, false);
        return this;
    }

    public final boolean isMuted() {
        return this.muted;
    }

    public final boolean muted() {
        return this.muted;
    }

    public final AdLoaderBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public final AtomicLong getRequestTimestamp() {
        return this.requestTimestamp;
    }

    public final ContentAdOptions getVideoOptions() {
        return this.videoOptions;
    }

    public final AdLoaderBuilder setVideoOptions(@Nullable ContentAdOptions videoOptions) {
        this.videoOptions = videoOptions;
        return this;
    }

    public final AdEventDispatcher getOwnedContentListener() {
        return this.ownedContentListener;
    }

    public final AdLoaderBuilder setOwnedContentListener(@Nullable AdEventDispatcher ownedContentListener) {
        this.ownedContentListener = ownedContentListener;
        return this;
    }

    public final boolean isManualImpressionsFlag() {
        return this.manualImpressions;
    }

    public final boolean manualImpressions() {
        return this.manualImpressions;
    }

    public final AdLoaderBuilder setManualImpressions(boolean manualImpressions) {
        this.manualImpressions = manualImpressions;
        return this;
    }

    public final boolean isVerifiedRequest() {
        return this.verifiedRequest;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final AdLoaderBuilder setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final long getRequestTimestampValue() {
        return this.requestTimestamp.get();
    }

    public final AdLoaderBuilder setRequestTimestamp(long requestTimestamp) {
        this.requestTimestamp.set(requestTimestamp);
        return this;
    }

    public final AdLoaderBuilder setCustomOptions(boolean customOptionsSet) {
        this.customOptionsSet = customOptionsSet;
        return this;
    }

    public final boolean hasCustomOptions() {
        return this.customOptionsSet;
    }

    /**
     * Copies most fields straight from config. adChoicesPlacement and contentListener are not
     * assigned here. returnUrlsEnabled and contentOptions arrive only through the view-option
     * setters, so they keep this builder's values when the config's options are null.
     */
    public final AdLoaderBuilder copyFrom(AdRequestConfig5 config) {
        this.listeners.restore(config.listenerSnapshot.state);
        this.adRequest = config.adRequest;
        this.adSize = config.adSize;
        this.ownedContentListener = config.ownedContentListener;
        this.adUnitId = config.adUnitId;
        this.nativeOptions = config.nativeOptions;
        this.supportedFormats = config.supportedFormats;
        this.adTypes = config.adTypes;
        this.contentAdListener = config.contentAdListener;
        this.adListener = config.adListener;
        // Ad manager options go first, then publisher options. When both are non-null,
        // returnUrlsEnabled ends with the publisher value because that setter runs last.
        setAdManagerViewOptions(config.adManagerViewOptions);
        setPublisherViewOptions(config.publisherViewOptions);
        this.muted = config.muted;
        this.manualImpressions = config.manualImpressions;
        this.videoOptions = config.videoOptions;
        this.verifiedRequest = config.verifiedRequest;
        this.extras = config.extras;
        // Copies the current value into this builder's own AtomicLong instead of reassigning the
        // final field.
        this.requestTimestamp.set(config.requestTimestamp.get());
        this.customOptionsSet = config.customOptionsSet;
        return this;
    }

    /**
     * Only adUnitId, adSize and adRequest are passed to Preconditions2.checkNotNull. Every other
     * field reaches the AdRequestConfig5 constructor as it is, together with this builder and a
     * null second argument.
     */
    public final AdRequestConfig5 build() {
        Preconditions2.checkNotNull(this.adUnitId, "ad unit must not be null");
        Preconditions2.checkNotNull(this.adSize, "ad size must not be null");
        Preconditions2.checkNotNull(this.adRequest, "ad request must not be null");
        return new AdRequestConfig5(this, null);
    }
}
