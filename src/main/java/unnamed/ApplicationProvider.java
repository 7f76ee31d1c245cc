/*
 * Factory whose get pulls an Application from the wrapped provider and wraps it in a new
 * SessionInfo, so each call yields a fresh instance.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements AppComponentFactory {
    public final Provider2 applicationProvider;

    public ApplicationProvider(Provider2 applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static ApplicationProvider create(Provider2 applicationProvider) {
        return new ApplicationProvider(applicationProvider);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider returns anything other than an
        // Application.
        Application context = (Application) this.applicationProvider.get();
        return new SessionInfo(context);
    }
}
