/*
 * Thin wrapper that creates one PermissionManager from a context and a config and passes refresh
 * and permission checks to it. isSupported calls the static check and ignores the instance.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;

public final class HelperManager {

	public final PermissionManager manager;

	public HelperManager(
			@NonNull Context context, @NonNull PermissionConfig config) {
		manager = new PermissionManager(context, config);
	}

	public void refresh() {
		manager.refresh();
	}

	public boolean hasPermission(@NonNull String permission) {
		return manager.hasPermission(permission);
	}

	public boolean isSupported(@NonNull String permission) {
		return PermissionManager.isSupported(permission);
	}
}
