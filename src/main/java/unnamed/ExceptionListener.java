/*
 * Callback that refreshes device state through DeviceUtil.update with the stored context. It does
 * so on success when ON_SUCCESS is set, and on failure only when ON_FAILURE is set and the error
 * is an ErrorCodeException.
 */
package unnamed;

import android.content.Context;

public final class ExceptionListener implements ResultCallback9 {
  public final Context context;

  public ExceptionListener(final Context context) {
    this.context = context;
  }

  @Override
  public final void onFailure(final Throwable t) {
    if ((Boolean) Flags.ON_FAILURE.get()) {
      if (t instanceof ErrorCodeException) {
        DeviceUtil.update(this.context);
      }
    }
  }

  @Override
  public final void onSuccess(final Object result) {
    final LoadResult loadResult = (LoadResult) result;
    if ((Boolean) Flags.ON_SUCCESS.get()) {
      DeviceUtil.update(this.context);
    }
  }
}
