/*
 * Collects one adapter's signals into a JSON object and delivers it to a settable future. The
 * constructor seeds the object with version strings and the name. The first of onSignals,
 * deliverSignals or an error path (reportError, reportTimeout, onError or onAdapterError) sets the
 * future, and signalSent makes later calls return early. Latency and error-code entries are added
 * only when their config flags are on. A static method separately reports adapters that failed to
 * instantiate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCollector5 extends SignalCallbackStub {
    public final SafeSettableFuture listener;
    public final String adapterName;
    public final AdLoaderService adapter;
    public final long startTimeMillis;
    public final JSONObject signalJson;
    /**
     * Read and written only inside synchronized instance methods, so the first delivery path to
     * run wins.
     */
    public boolean signalSent = false;

    public SignalCollector5(String name, AdLoaderService adapter, SafeSettableFuture listener, long startTimeMillis) {
        this.signalJson = new JSONObject();
        this.listener = listener;
        this.adapterName = name;
        this.adapter = adapter;
        this.startTimeMillis = startTimeMillis;
        // If one put throws, the remaining keys are skipped and the object keeps whatever was
        // already added. For example, an exception from the first put loses sdk_version and name
        // as well.
        try {
            signalJson.put("adapter_version", adapter.getNativeAdContent().toString());
            signalJson.put("sdk_version", adapter.getAdContent().toString());
            signalJson.put("name", name);
        } catch (JSONException | NullPointerException | RemoteException ignored) {
        }
    }

    // Delivers the error result once; later calls are ignored.
    public final synchronized void reportError(String message, int errorCode) {
        if (signalSent) return;
        try {
            signalJson.put("signal_error", message);
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_LATENCY)) {
                // Latency is the current clock time minus startTimeMillis. For example, a start of
                // 1000 and a now of 1250 gives 250.
                signalJson.put("latency", ServiceLocator.getClock().currentTimeMillis() - startTimeMillis);
            }
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_ERROR_CODE)) {
                signalJson.put("signal_error_code", errorCode);
            }
        } catch (JSONException ignored) {}
        // Runs even if a put above threw, so the delivered object may lack some keys.
        listener.set(signalJson);
        signalSent = true;
    }

    /**
     * Locks on the class rather than an instance and has no signalSent guard. Error code 1 marks
     * instantiation failure, beside 0 for success, 2 for adapter errors and 3 for timeout.
     */
    public static synchronized void reportInstantiationFailure(String name, SafeSettableFuture listener) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("signal_error", "Adapter failed to instantiate");
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_ERROR_CODE)) {
                json.put("signal_error_code", 1);
            }
            listener.set(json);
        } catch (JSONException ignored) {}
    }

    public final synchronized void deliverSignals() {
        if (signalSent) return;
        try {
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_ERROR_CODE)) {
                // Delivers code 0 without adding signals or latency.
                signalJson.put("signal_error_code", 0);
            }
        } catch (JSONException ignored) {}
        listener.set(signalJson);
        signalSent = true;
    }

    public final synchronized void reportTimeout() {
        // Error code 3 distinguishes a timeout from adapter-reported errors.
        reportError("Signal collection timeout.", 3);
    }

    @Override
    public final synchronized void onError(String message) throws RemoteException {
        reportError(message, 2);
    }

    @Override
    public final synchronized void onAdapterError(zze adapterError) throws RemoteException {
        // Uses the argument's Ooooo0o field as the message, with code 2.
        reportError(adapterError.Ooooo0o, 2);
    }

    @Override
    public final synchronized void onSignals(String signals) throws RemoteException {
        if (signalSent) return;
        if (signals == null) {
            // The monitor is reentrant, so this nested synchronized call proceeds and reports code
            // 2.
            onError("Adapter returned null signals");
            return;
        }
        try {
            // Signals are stored as the given string under "signals", not parsed as JSON.
            signalJson.put("signals", signals);
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_LATENCY)) {
                signalJson.put("latency", ServiceLocator.getClock().currentTimeMillis() - startTimeMillis);
            }
            if ((boolean) ConfigManager.getInstance().get(AdFlags.SIGNAL_ERROR_CODE)) {
                signalJson.put("signal_error_code", 0);
            }
        } catch (JSONException ignored) {}
        listener.set(signalJson);
        signalSent = true;
    }
}
