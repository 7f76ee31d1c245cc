/*
 * Wraps an AdRequestConfig4 as a one-shot builder. The setters store an adapted load control and
 * track selector on that config, and build marks the config enabled and passes it to a new Player.
 */
package unnamed;

import android.content.Context;

@Deprecated
public final class AdBuilder {
    public final AdRequestConfig4 builder;

    @Deprecated
    public AdBuilder(Context context, AdOptions config) {
        this.builder = new AdRequestConfig4(context, config);
    }

    @Deprecated
    public final AdBuilder setLoadControl(LoadControl loadControl) {
        AdRequestConfig4 adRequestConfig4 = this.builder;
        // Once build has set enabled, this check makes any later setter or build call fail.
        Checks2.checkState(!adRequestConfig4.enabled);
        // Throws NullPointerException on a null argument before any field changes.
        loadControl.getClass();
        adRequestConfig4.tertiaryFetcher = new LoadControlAdapter(loadControl);
        return this;
    }

    @Deprecated
    public final AdBuilder setTrackSelector(TrackSelector trackSelector) {
        AdRequestConfig4 adRequestConfig4 = this.builder;
        Checks2.checkState(!adRequestConfig4.enabled);
        trackSelector.getClass();
        adRequestConfig4.fetcherFactory = new TrackSelectorAdapter(trackSelector);
        return this;
    }

    @Deprecated
    public final Player build() {
        AdRequestConfig4 adRequestConfig4 = this.builder;
        Checks2.checkState(!adRequestConfig4.enabled);
        adRequestConfig4.enabled = true;
        return new Player(adRequestConfig4);
    }
}
