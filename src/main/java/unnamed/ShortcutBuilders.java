/*
 * Creates an Android ShortcutInfo.Builder for the given context and shortcut id, leaving all
 * further configuration to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutBuilders {
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
