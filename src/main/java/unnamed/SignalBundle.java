/*
 * Holds a LoaderConfig and a signal object in final fields; the signal's nullness is marked
 * unknown.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

public final class SignalBundle {
    public final LoaderConfig adConfig;
    @UnknownNullness
    public final zzcai scarSignal;

    public SignalBundle(LoaderConfig adConfig, @UnknownNullness zzcai scarSignal) {
        this.adConfig = adConfig;
        this.scarSignal = scarSignal;
    }
}
