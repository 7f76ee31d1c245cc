/*
 * Records how long a JavaScript engine took to load since the request started, logs that latency,
 * then posts a call to the loader's loadEngine on the main thread after a configured delay.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class JsEngineLoadTimer implements Task5 {

	public final JsEngineLoader loader;
	public final ArrayList latencies;
	public final long startTime;
	public final ResultListener2 engineParams;
	public final ResultSink callback;

	public JsEngineLoadTimer(JsEngineLoader engineLoader,
			ArrayList latencies, long requestStartTime,
			ResultListener2 engineParams, ResultSink callback) {
		this.loader = engineLoader;
		this.latencies = latencies;
		this.startTime = requestStartTime;
		this.engineParams = engineParams;
		this.callback = callback;
	}

	@Override
	public final void execute() {
		long now = ServiceLocator.getClock().now();
		this.latencies.add(Long.valueOf(now - this.startTime));
		// Logs the first entry in the list, which is the latency just added only when the list
		// started empty.
		AdsLog.logVerbose("LoadNewJavascriptEngine(onEngLoaded) latency is " + this.latencies.get(0) + " ms.");
		Handler handler = AdUtil.mainThreadHandler;
		// The delay in milliseconds comes from the POST_DELAY_MS flag, and the same parameters,
		// callback, latencies list and start time are passed on unchanged.
		handler.postDelayed(() -> {
			this.loader.loadEngine(this.engineParams, this.callback, this.latencies, this.startTime);
		}, ((Integer) ConfigManager.getInstance().getValue(AdFlags.POST_DELAY_MS)).intValue());
	}
}
