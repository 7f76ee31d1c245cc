/*
 * Builds and loads an ad presentation for one session. It fills the PipelineProvider held in a
 * field with the config, extras and an Event2 listener, and adds the optional handler and extra
 * data only when two FlagStore flags allow it. It then passes the pipeline's request and the
 * endpoint into a fresh ConfigurableRequest and returns the future from loading the built
 * presenter. Every call writes into the same PipelineProvider instance.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.common.util.concurrent.ListenableFuture;

public final class BundleRequestHandler extends RequestHandler4 {
    public final AdManagerFactory requestBuilderFactory;
    public final PipelineProvider sessionConfigurer;
    public final SessionProvider4 endpoint;
    /**
     * May be null; it reaches the pipeline only when firstFlag is on and it is non-null.
     */
    @Nullable
    public final StringPair2 optionalHandler;
    public final RequestTracker eventListener;
    public final HandlerProvider extraData;

    public BundleRequestHandler(
            final AdManagerFactory requestBuilderFactory,
            final PipelineProvider sessionConfigurer,
            final SessionProvider4 endpoint,
            @Nullable StringPair2 optionalHandler,
            final RequestTracker eventListener,
            final HandlerProvider extraData) {
        this.requestBuilderFactory = requestBuilderFactory;
        this.sessionConfigurer = sessionConfigurer;
        this.endpoint = endpoint;
        this.optionalHandler = optionalHandler;
        this.eventListener = eventListener;
        this.extraData = extraData;
    }

    @Override // unnamed.RequestHandler4
    public final ListenableFuture onCreateSession(final AdRequestConfig5 adRequestConfig5, final Bundle bundle, final AdResponse3 adResponse3, final ServicePair servicePair) {
        final PipelineProvider sessionConfigurer = this.sessionConfigurer;
        sessionConfigurer.setConfig(adRequestConfig5);
        sessionConfigurer.setExtras(bundle);
        sessionConfigurer.addListener(new Event2(servicePair, adResponse3, this.eventListener));
        // The flag value is cast to Boolean and unboxed, so a null stored value would throw
        // NullPointerException here.
        if ((Boolean) FlagStore.getInstance().getValue(ConfigKeys.firstFlag)) {
            final StringPair2 optionalHandler = this.optionalHandler;
            if (optionalHandler != null) {
                sessionConfigurer.setOptionalHandler(optionalHandler);
            }
        }
        if ((Boolean) FlagStore.getInstance().getValue(ConfigKeys.secondFlag)) {
            sessionConfigurer.setExtraData(this.extraData);
        }
        // Must run after the pipeline setup above, because the request read from the pipeline on
        // the next line has to carry that configuration.
        final ConfigurableRequest request = this.requestBuilderFactory.newConfigurableRequest();
        request.withRequest(sessionConfigurer.getRequest());
        request.withEndpoint(this.endpoint);
        final AdPresenter create = request.buildResult().create();
        // The presenter loads the request it exposes itself, and the caller gets that load future.
        return create.load(create.getRequest());
    }
}
