/*
 * Holds a request and a Bundle of extras, both fixed at construction. The Bundle reference is
 * stored as given, so later changes to it show through getExtras.
 */
package unnamed;

import android.os.Bundle;

public class NavigationParams {
    @rx
    public static final String KEY_PARAMETER = "parameter";
    public final Bundle extras;
    public final AdFormat2 request;

    public NavigationParams(@rx AdFormat2 request, @rx Bundle extras) {
        this.request = request;
        this.extras = extras;
    }

    @rx
    public AdFormat2 getRequest() {
        return this.request;
    }

    @rx
    public Bundle getExtras() {
        return this.extras;
    }
}
