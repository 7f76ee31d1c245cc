/*
 * Wraps a loaded interstitial so it can be shown, forwarding calls to the AdWrapper and the
 * InterstitialAd and logging any RemoteException. Two ConfigManager flags steer it: one sets the
 * enabled field when the object is built, the other is read on every getResponseInfo call.
 * Listeners go into the listener holder before they are used, and setting a paid event listener
 * may trigger a report through the reporter.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import androidx.annotation.Nullable;

/** Represents a paid event ad. */
public final
class PaidEventAd
		extends AdBase
{
	public final LoaderSettings   listenerHolder;
	public final InterstitialAd   adResponse;
	public final AdWrapper        adWrapper;
	public final ActionReporter reporter;

	/**
	 * Read once per instance; setEnabled can later change it, and show() passes the current value
	 * to showAd.
	 */
	public boolean enabled = (Boolean)ConfigManager.getInstance()
			.getValue(AdFlags.PAID_EVENT_ENABLED);

	public PaidEventAd(AdWrapper adWrapper, InterstitialAd adResponse, LoaderSettings interstitialAdLoadCallbackProxy, ActionReporter csiManager) {
		this.adWrapper = adWrapper;
		this.adResponse = adResponse;
		this.listenerHolder = interstitialAdLoadCallbackProxy;
		this.reporter = csiManager;
	}

	@Override
	public final InterstitialAd getAdResponse()
	{
		return this.adResponse;
	}

	@Override
	@Nullable
	public final AdResponse5 getResponseInfo()
	{
		// Read on each call, so a changed flag applies to existing instances too.
		boolean responseInfoEnabled = (Boolean)ConfigManager.getInstance()
				.getValue(AdFlags.PAID_EVENT_RESPONSE_INFO);
		if (!responseInfoEnabled) {
			return null;
		}
		return this.adWrapper.getResponseInfo();
	}

	@Override
	public final
	long getCurrentTime()
	{
		// Returns 0 when either the wrapper or its renderer capabilities are null.
		if (this.adWrapper == null || this.adWrapper.getRendererCapabilities() == null) {
			return 0L;
		}
		else {
			return this.adWrapper.getRendererCapabilities()
					.getPosition();
		}
	}

	@Override
	@Nullable
	public final String getResponseId()
	{
		try {
			// The ID comes from the InterstitialAd's remote getResponseInfo; a RemoteException is
			// logged and turns into null.
			return this.adResponse.getResponseInfo();
		}
		catch (RemoteException remoteException) {
			int logLevel = AdLogConfig.logLevel;
			AdLog.error("#007 Could not call remote method.", remoteException);
			return null;
		}
	}

	@Override
	public final
	void setPosition(long pos)
	{
		if (this.adWrapper != null && this.adWrapper.getRendererCapabilities() != null) {
			this.adWrapper.getRendererCapabilities()
					.setPosition(pos);
		}
	}

	@Override
	public final
	void show(ObjectWrapper objectWrapper, AdEventListener3 listener)
	{
		try {
			// The listener is stored in the holder before showAd runs, so the holder already has
			// it once the ad is shown.
			this.listenerHolder.setListener(listener);
			this.adWrapper.showAd((Activity)ObjectWrapper2.unwrap(objectWrapper), listener, this.enabled);
		}
		catch (RemoteException remoteException) {
			int logLevel = AdLogConfig.logLevel;
			AdLog.error("#007 Could not call remote method.", remoteException);
		}
	}

	@Override
	public final void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public final
	void setOnPaidEventListener(AdInfo onPaidEventListener)
	{
		// Must be called on the main UI thread.
		Preconditions2.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
		// With no listener holder, nothing is reported or stored.
		if (listenerHolder != null) {
			try {
				// A report is requested only when shouldReport returns false; a RemoteException
				// there is logged as a warning and the listener is still stored below.
				if (!onPaidEventListener.shouldReport()) {
					reporter.reportIfEnabled();
				}
			}
			catch (RemoteException remoteException) {
				int logLevel = AdLogConfig.logLevel;
				AdLog.warn("Error in making CSI ping for reporting paid event callback", remoteException);
			}
			this.listenerHolder.setOnPaidEventListener(onPaidEventListener);
		}
	}
}
