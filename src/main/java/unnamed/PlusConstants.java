/*
 * Groups two intent string constants, an action and an extra key, with one integer constant, each
 * marked ApiMarker7.
 */
package unnamed;

import androidx.annotation.NonNull;

@ApiMarker7
public interface PlusConstants {

    @NonNull
    @ApiMarker7
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";

    @NonNull
    @ApiMarker7
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";

    @ApiMarker7
    public static final int PRESELECTED_FILTER_VALUE = 2;
}
