/*
 * Turns a menu item's action-view expand and collapse callbacks into an event feed. Subscribing on
 * the main thread installs a listener that wraps each callback in an EXPAND or COLLAPSE event. The
 * listener runs the event through the handled predicate and delivers it if accepted, and a cleanup
 * removes the listener.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandOnSubscribe implements EventFeed.Source<MenuItemActionEvent> {
    public final MenuItem menuItem;
    public final ResultFunction<? super MenuItemActionEvent, Boolean> handled;

    public MenuItemExpandOnSubscribe(MenuItem menuItem, ResultFunction<? super MenuItemActionEvent, Boolean> handled) {
        this.menuItem = menuItem;
        this.handled = handled;
    }

    @Override
    public void call(final FeedSubscriber<? super MenuItemActionEvent> subscriber) {
        Preconditions4.checkMainThread();
        MenuItem.OnActionExpandListener listener = new MenuItem.OnActionExpandListener() {

            // Shared by both callbacks. Returning true lets the expand or collapse go ahead and
            // false blocks it, and delivery is skipped once the subscriber closes.
            public final boolean handle(MenuItemActionEvent event) {
                if (handled.call(event)) {
                    if (!subscriber.isClosed()) {
                        subscriber.deliver(event);
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // The event names the subscribed item, not the callback's item argument.
                return this.handle(MenuItemActionEvent.create(MenuItemExpandOnSubscribe.this.menuItem, MenuItemActionEvent.Kind.EXPAND));
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return this.handle(MenuItemActionEvent.create(MenuItemExpandOnSubscribe.this.menuItem, MenuItemActionEvent.Kind.COLLAPSE));
            }
        };
        // Replaces any expand listener the item already had.
        this.menuItem.setOnActionExpandListener(listener);
        subscriber.addCleanup(new MainThreadCleanup() {
            @Override
            public void onCleanup() {
                menuItem.setOnActionExpandListener(null);
            }
        });
    }
}
