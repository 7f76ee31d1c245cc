/*
 * Callable that reads the app's own package info and passes the context, the package name and the
 * version code as a decimal string to VersionTokens.create. Any Throwable during lookup or
 * creation makes call return null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

public final class VersionTokenTask implements Callable {
  public final Context appContext;

  public VersionTokenTask(ListenableFutureHolder apiVersion, Context appContext) {
    // Only the context is kept; the future holder given to the constructor is not stored.
    this.appContext = appContext;
  }

  @Override
  public final Object call() {
    Context context = appContext;
    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      return VersionTokens.create(
          context,
          context.getPackageName(),
          Integer.toString(packageInfo.versionCode));
    } catch (Throwable ignored) {
      // Catching Throwable means every failure, errors included, gives null, so callers must treat
      // null as no token.
      return null;
    }
  }
}
