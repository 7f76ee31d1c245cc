/*
 * Defines the app_set_id Feature with number 1, alone and in a one-element array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class AppSetIdFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1);
    public static final Feature[] APP_SET_ID_ARRAY = {APP_SET_ID};
}
