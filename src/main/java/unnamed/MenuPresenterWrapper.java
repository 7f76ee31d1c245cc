/*
 * A SubMenuBuilder that passes every item change up the menu tree. Each onItemsChanged call is
 * handled by this submenu first and then sent with the same structureChanged flag to its parent
 * menu.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MenuPresenterWrapper extends SubMenuBuilder {
    public MenuPresenterWrapper(@NonNull Context context, @NonNull MenuBuilder menuBuilder, @NonNull MenuItemImpl callback) {
        super(context, menuBuilder, callback);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        // Super runs first, so this submenu is updated before the parent is told. The cast
        // requires the parent menu to be a MenuBuilder.
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
