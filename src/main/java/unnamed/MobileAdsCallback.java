/*
 * Completes a shared TaskRunner3 when an asynchronous initialization step reports back. Both
 * outcomes mark it initialized and record a MobileAds adapter status with the elapsed milliseconds
 * since its start time. Failure then fails its completion, while success hands the result to its
 * executor.
 */
package unnamed;

import java.util.Objects;

public final class MobileAdsCallback implements ResultCallback9 {
    public final TaskRunner3 mobileAdsState;

    public MobileAdsCallback(TaskRunner3 state) {
        Objects.requireNonNull(state);
        this.mobileAdsState = state;
    }

    @Override
    public final void onFailure(Throwable error) {
        // Locks this callback, not the shared state, so it orders only calls made through this
        // instance.
        synchronized (this) {
            TaskRunner3 state = this.mobileAdsState;
            state.setInitialized(true);
            state.recordAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (ServiceLocator.getClock().now() - state.getStartTime()));
            state.getCompletion().setException(new Exception());
        }
    }

    @Override
    public final void onSuccess(@UnknownNullness Object result) {
        // The result must be a String; any other type throws ClassCastException before any state
        // changes.
        String status = (String) result;
        synchronized (this) {
            TaskRunner3 state = this.mobileAdsState;
            state.setInitialized(true);
            state.recordAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", (int) (ServiceLocator.getClock().now() - state.getStartTime()));
            state.getExecutor().execute(new StatusReportTask(this, status));
        }
    }
}
