/*
 * Callback that passes a successful result to the request tracker of the collector given at
 * construction, and ignores failures.
 */
package unnamed;

import java.util.Objects;

public final class ResultForwarder implements ResultCallback9 {
    public final SignalsCollector target;

    public ResultForwarder(SignalsCollector signalsCollector) {
        // A null collector is rejected here, so onSuccess can read target without a check.
        Objects.requireNonNull(signalsCollector);
        this.target = signalsCollector;
    }

    @Override // unnamed.ResultCallback9
    public final void onFailure(Throwable error) {
    }

    @Override // unnamed.ResultCallback9
    public final void onSuccess(Object result) {
        // The result must be a ServicePair or the cast fails; the tracker is fetched again on each
        // call instead of being cached.
        this.target.getRequestTracker().onRequestCompleted((ServicePair) result);
    }
}
