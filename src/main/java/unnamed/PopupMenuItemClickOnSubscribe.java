/*
 * Bridges a PopupMenu's item clicks to a subscriber. call installs a listener that forwards each
 * clicked MenuItem through subscriber.OooOo0O, skipping it while subscriber.OooO() is true. It
 * also passes subscriber.OooOo00 an object whose OooO00o removes that listener from the menu.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class PopupMenuItemClickOnSubscribe implements pz.OooO00o<MenuItem> {
    public final PopupMenu menu;

    public PopupMenuItemClickOnSubscribe(PopupMenu popupMenu) {
        menu = popupMenu;
    }

    @Override
    public void call(final q90<? super MenuItem> subscriber) {
        hK.OooO0OO();
        PopupMenu.OnMenuItemClickListener listener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (!subscriber.OooO()) {
                    subscriber.OooOo0O(menuItem);
                }
                // Returning true tells PopupMenu the click was handled, even when it was not
                // forwarded.
                return true;
            }
        };
        menu.setOnMenuItemClickListener(listener);
        subscriber.OooOo00(new Pj() {
            @Override
            public void OooO00o() {
                menu.setOnMenuItemClickListener(null);
            }
        });

    }
}
