/*
 * A factory that builds a new StartupTracker on each get() call. The context comes from the first
 * provider. The configuration is read from the second provider, which is not called but cast to
 * NetworkConfigHolder. Each tracker is given its own new Session.
 */
package unnamed;

import android.content.Context;

public final class RequestFactory implements Factory2 {
    public final Provider3 contextProvider;
    public final Provider3 configHolder;

    // The third provider is accepted but not used.
    public RequestFactory(
            Provider3 contextProvider,
            Provider3 configHolder,
            Provider3 extraProvider
    ) {
        this.contextProvider = contextProvider;
        this.configHolder = configHolder;
    }

    /**
     * Does the same as the constructor, so the third provider is dropped here as well.
     */
    public static RequestFactory create(
            Provider3 contextProvider,
            Provider3 configHolder,
            Provider3 extraProvider
    ) {
        return new RequestFactory(
                contextProvider, configHolder, extraProvider
        );
    }

    @Override
    public final Object get() {
        Provider3 contextProvider = this.contextProvider;
        Context context = (Context) contextProvider.get();

        // Throws ClassCastException if the second provider is not a NetworkConfigHolder.
        NetworkConfigHolder holder = (NetworkConfigHolder) configHolder;
        AdConfiguration config = holder.getConfiguration();

        // A new Session is created for each get(), so two trackers built by this factory do not
        // share a session.
        Session session = new Session();
        return new StartupTracker(context, config, session);
    }
}
