/*
 * Callback that takes a telemetry service client and a task source, sends the stored TelemetryData
 * through the client's logging service, then completes the task with a null result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryDataCallback implements BiConsumerCallback {
  public final TelemetryData telemetryData;

  public TelemetryDataCallback(final TelemetryData data) {
    telemetryData = data;
  }

  @Override
  public final void accept(final Object o, final Object o2) throws RemoteException {
    TelemetryData data = telemetryData;
    Api apiInstance = (TelemetryServiceClient) o;
    TaskSource taskCompletionSource = (TaskSource) o2;
    int apiId = TelemetryLoggingClient.API_ID;
    ((TelemetryLoggingService) apiInstance.getService()).log(data);
    // Reached only after log returns; a RemoteException from log propagates and leaves the task
    // without a result.
    taskCompletionSource.setResult(null);
  }
}
