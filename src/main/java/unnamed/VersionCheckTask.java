package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionCheckTask implements Runnable {
	public final int retryCount;
	public final Config callback;
	
	public VersionCheckTask(Config config, int retries, boolean flags) {
		this.retryCount = retries;
		this.callback = config;
	}
	
	@Override
	public final void run() {
		// Sleep thread.
		if (retryCount > 0) {
			try {
				Thread.sleep(1000 * retryCount);
			} catch (InterruptedException e) {
				// Do nothing.
			}
		}
		
		// Fetch the version check response for the installed package version.
		ClientAnalyticsMessage response;
		try {
			Context context = callback.context;
			String packageName = context.getPackageName();
			PackageManager manager = context.getPackageManager();
			PackageInfo packageInfo = manager.getPackageInfo(packageName, 0);
			response =
				VersionInfoFetcher.fetch(
					context,
					context.getPackageName(),
					Integer.toString(packageInfo.versionCode));
		} catch (Throwable e) {
			response = null;
		}
		// Process the result of the version check.
		callback.onCheckResult(response);
		
		// Check if the response is valid; if not, schedule another retry if not at max already.
		if (retryCount < 4 && (response == null || !response.hasMediaUrl()
			|| response.getMediaUrl().equals(
			"0000000000000000000000000000000000000000000000000000000000000000")
			|| !response.hasClientInfo()
			|| !response.getClientInfo().hasStatusCode()
			|| response.getClientInfo().getStatusCode() == -2)) {
			callback.scheduleCheck(retryCount + 1, true);
		}
	}

}
