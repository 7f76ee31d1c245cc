/*
 * Two static hooks taking a provider and a menu; both bodies are empty.
 */
package unnamed;

import android.view.Menu;

public final class MenuCallbacks {
    public static void onMenuPrepared(bs provider, @rx Menu menu) {
    }
    public static void onMenuCreated(bs provider, @rx Menu menu) {
    }
}
