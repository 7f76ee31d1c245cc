/*
 * Ties one AdRequestData to an AdEventDispatcher built from an ActionReporter. It exposes a
 * listener that forwards to both the dispatcher and the request's loader listener. The ad listener
 * set through submitRequest is what buildInfo later pairs with the request data.
 */
package unnamed;

public final class SessionBridge {
    public final AdRequestData session;
    public final AdEventDispatcher listenerBridge;
    public final AdResultListener eventSource;

    public SessionBridge(AdRequestData adRequestData, ActionReporter actionReporter) {
        this.session = adRequestData;
        this.listenerBridge = new AdEventDispatcher(actionReporter);
        AdLoaderListener loaderListener = adRequestData.getLoaderListener();

        this.eventSource = new ForwardingAdListener2(this.listenerBridge, loaderListener);
    }

    public final void submitRequest(AdEventListener5 adEventListener) {
        this.listenerBridge.setAdListener(adEventListener);
    }

    public final PairHolder buildInfo() {
        AdEventDispatcher bridge = this.listenerBridge;
        AdRequestData adRequestData = this.session;
        return new PairHolder(adRequestData, bridge.getAdListener());
    }

    public final AdEventDispatcher getBridge() {
        return this.listenerBridge;
    }

    /**
     * Returns the same dispatcher as getBridge, seen through its AdClickListener type.
     */
    public final AdClickListener getSink() {
        return this.listenerBridge;
    }

    public final AdResultListener getEventSource() {
        return this.eventSource;
    }
}
