package unnamed;

import androidx.annotation.Nullable;

/**
 * An error handler that logs failures and does nothing on success.
 */
public final class LogErrorHandler implements ResultCallback9 {
  public final String tag;

  public LogErrorHandler(final String tag) {this.tag = tag;}

  @Override
  public final void onFailure(final Throwable throwable) {
    // Only logs, under the tag; the failure is not rethrown to the caller.
    ServiceLocator.getLogger()
        .logFailure(
            throwable, this.tag);
  }

  @Override
  public final void onSuccess(@Nullable final Object o) {
    // Purposeful NOOP
  }
}
