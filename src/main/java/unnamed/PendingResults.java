package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class PendingResults {
  /** The number of Connections that have to return results. */
  public int remaining;

  /** A boolean indicating that we've received an error response. */
  public boolean hasFailure = false;

  /** The TaskSource representing the Task returned to the user. */
  public final TaskCompletionSource<Map<ApiKey<?>, String>> resultSource = new TaskCompletionSource<>();

  /** A map of ApiKey to connection result. */
  public final ArrayMap<ApiKey<?>, ConnectionResult> results = new ArrayMap<>();

  /** A map of ApiKey to error message. */
  public final ArrayMap<ApiKey<?>, String> errorMessages = new ArrayMap<>();

  /** Constructs a new PendingResults object with the required client parameters. */
  public PendingResults(java.lang.Iterable<? extends HasApiKey<?>> apiClients) {
    // initialize the combined result map.
    java.util.Iterator<? extends HasApiKey<?>> iterator = apiClients.iterator();
    while (iterator.hasNext()) {
      HasApiKey<?> hasApiKey = iterator.next();
      this.results.put(hasApiKey.getApiKey(), (ConnectionResult) null);
    }

    // The size of the keyset at this point represents the total number of connections we should hear
    // a result from.
    this.remaining = results.keySet().size();
  }

  /** Returns the a Task that represents the group of pending results. */
  public final Task<Map<ApiKey<?>, String>> getTaskResult() {
    return resultSource.getTask();
  }

  /** Returns the set of ApiKeys from the map comprising this PendingResults object. */
  public final Set<ApiKey<?>> getKeySet() {
    return results.keySet();
  }

  public final void onResultReceived(ApiKey<?> apiKey, ConnectionResult result, @Nullable String message) {
    // Record the result and update the count.
    results.put(apiKey, result);
    errorMessages.put(apiKey, message);
    remaining--;

    // If the result was not success, then there is at least one error.
    if (!result.isSuccess()) {
      hasFailure = true;
    }

    if (remaining == 0) {
      // All results have been returned, so notify the tasksource of completion.
      // If there was an error, return an exception.
      if (hasFailure) {
        resultSource.setException(new AvailabilityException(results));
      } else {
        // If there were no errors, return the map of ApiKey to error message.
        resultSource.setResult(errorMessages);
      }
    }
  }
}
