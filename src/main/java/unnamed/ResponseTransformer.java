/*
 * Maps a zzcai response to an AdSignalsLoader's cached state. It stores a new ResponseBundle in
 * the loader and returns what the loader reports as cached.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcai;

import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ResponseTransformer implements Mapper {

    public final AdSignalsLoader delegate;

    public ResponseTransformer(AdSignalsLoader adSignalsLoader) {
        // Rejects a null loader at construction, so apply can use it without a check.
        Objects.requireNonNull(adSignalsLoader);
        this.delegate = adSignalsLoader;
    }

    @Override // unnamed.Mapper
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        zzcai response = (zzcai) obj;
        ResponseBundle bundle = new ResponseBundle(response, new SignalConfig(response.o0OoOo0), null);
        AdSignalsLoader loader = this.delegate;
        // The value returned is read back from the loader after storing, not the bundle built
        // here.
        loader.setCachedState(bundle);
        return loader.getCachedState();
    }
}
