/*
 * Starts a view request through the provider factory and ties the resulting handle to a listener.
 * The handler and key are both built around the given ad response.
 */
package unnamed;

import android.view.View;

public final class ViewCollector {
    public final ProviderFactory15 flow;

    public ViewCollector(ProviderFactory15 providerFactory15) {
        this.flow = providerFactory15;
    }

    public final Object collectView(ServicePair servicePair, AdResponse3 adResponse3, View view, DelegatingListener delegatingListener) {
        EmptyRequestHandler emptyRequestHandler = new EmptyRequestHandler(this, new ViewDispatcher(this, adResponse3));
        AdRequestKey adRequestKey = new AdRequestKey(servicePair, adResponse3, null);
        ViewHandle viewHandle = this.flow.createRequest(adRequestKey, emptyRequestHandler);
        // The lifecycle observer is installed on the listener before the handle's result is read
        // and returned.
        delegatingListener.setDelegate(new ViewLifecycleObserver(this, viewHandle));
        return viewHandle.getResult();
    }
}
