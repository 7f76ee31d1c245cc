/*
 * Starts a background initialization in response to three callbacks (an ad shown, a signal ready,
 * a result handled), each gated by its own config flag. All three route into initializeAsync,
 * which checks a second, shared flag before passing the stored context and reporter to the
 * registry's initializer on the background executor. The error and request-completed callbacks do
 * nothing.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcai;

public final class AdLoadListener4 implements AdLoadListener2, ResultCallback6, AdClickListener {
	public final Context context;
    public final ActionReporter listener;

	public  AdLoadListener4(Context context, ActionReporter listener) {
		this.context = context;
		this.listener = listener;
	}

	@Override public final void onAdShown() {
		if ((Boolean)ConfigManager.getInstance().get(AdFlags.INIT_ON_AD_SHOWN)) {
			this.initializeAsync(this.context);
		}

	}
	@Override public final void onSignalReady(final zzcai signal) {
		if ((Boolean)ConfigManager.getInstance().get(AdFlags.INIT_ON_SIGNAL)) {
			this.initializeAsync(this.context);
		}
	}

    /**
     * Work runs only when both flags are true: the trigger flag checked by the caller and
     * INIT_ENABLED here. Otherwise the call is a no-op.
     */
    public final void initializeAsync(final Context context) {
		if ((Boolean)ConfigManager.getInstance().get(AdFlags.INIT_ENABLED)) {
			// With this local copy, the lambda captures only the reporter and the context
			// argument, not the instance.
			final ActionReporter listener = this.listener;
			Runnable task = () -> ServiceRegistry.getInitializer().initialize(context, listener);
            AdExecutors.BACKGROUND.execute(task);
		}
	}

	@Override public final void handleError(final @Nullable String message) {  }

    @Override public final void onRequestCompleted(final ServicePair pair) {  }

    @Override public final void handleResult(final @Nullable SignalBundleParser result) {
		if ((Boolean)ConfigManager.getInstance().get(AdFlags.INIT_ON_RESULT)) {
			this.initializeAsync(this.context);
		}
	}
}
