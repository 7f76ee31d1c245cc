/*
 * Base class that keeps one MenuItem of type T, fixed at construction and returned as it is by
 * getMenuItem.
 */
package unnamed;

import android.view.MenuItem;
import androidx.annotation.NonNull;

public abstract class MenuItemHolder<T extends MenuItem> {
    public final T menuItem;

    public MenuItemHolder(@NonNull T t) {
        this.menuItem = t;
    }

    @NonNull
    public T getMenuItem() {
        return this.menuItem;
    }
}
