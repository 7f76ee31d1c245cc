/*
 * Hands a fixed set of ad collaborators to a Context2 in two steps. registerWith first registers
 * the asset, session, handler and observer objects with the context's JS interface. The event
 * forwarder goes along as a bound onEvent method reference. The configuration, callback and
 * attribution handler are then passed to dispatch.
 */
package unnamed;

public final class AdComponents {

    public final AssetHelper assetHelper;
    public final EventForwarder eventForwarder;
    public final SessionHelper sessionHelper;
    public final ComponentHandler componentHandler;
    public final ComponentObserver componentObserver;
    public final AdConfiguration adConfiguration;
    public final AdCallback adCallback;
    public final AttributionUrlHandler attributionUrlHandler;

    /**
     * Stores each collaborator exactly as given, with no null checks; every field is final, so
     * this is its only assignment.
     */
    public AdComponents(AssetHelper assetHelper,
                 EventForwarder eventForwarder,
                 SessionHelper sessionHelper,
                 ComponentHandler componentHandler,
                 ComponentObserver componentObserver,
                 AdConfiguration adConfiguration,
                 AdCallback adCallback,
                 AttributionUrlHandler attributionUrlHandler) {
        this.assetHelper = assetHelper;
        this.eventForwarder = eventForwarder;
        this.sessionHelper = sessionHelper;
        this.componentHandler = componentHandler;
        this.componentObserver = componentObserver;
        this.adConfiguration = adConfiguration;
        this.adCallback = adCallback;
        this.attributionUrlHandler = attributionUrlHandler;
    }

    /**
     * Registers the components with the given context, forwarding events through a method
     * reference on the event forwarder.
     */
    public final void registerWith(Context2 context) {
        final EventForwarder forwarder = eventForwarder;
        context
                .getJsInterface()
                .register(
                        assetHelper,
                        sessionHelper,
                        componentHandler,
                        componentObserver,
                        forwarder::onEvent);
        // dispatch runs only after the JS interface registration call has returned.
        context.dispatch(adConfiguration, adCallback, attributionUrlHandler);
    }
}
