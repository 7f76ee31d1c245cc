/*
 * When its future finishes, removes that future from SafeBrowsingReporter's pending reports,
 * whether it succeeded or failed.
 */
package unnamed;

import java.util.Objects;

public final class CompletionCallback implements Callback5<Void> {
  public final Future2 future;

  public CompletionCallback(SafeBrowsingReporter reporter, Future2 future) {
    this.future = future;
    // The reporter is only null-checked, never stored.
    Objects.requireNonNull(reporter);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    SafeBrowsingReporter.getPendingReports().remove(future);
  }

  @Override
  public final void onSuccess(Void result) {
    SafeBrowsingReporter.getPendingReports().remove(future);
  }
}
