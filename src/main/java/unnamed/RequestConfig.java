/*
 * Holder of a request's context, navigation items, extras bundle and optional listener. The
 * constructor keeps the passed references without copying them, so later changes to the given list
 * or bundle are visible through the getters.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class RequestConfig {
    public final Context context;
    public final List items;
    public final Bundle extras;
    @Nullable
    public final ConfigListener listener;

    public RequestConfig(@NonNull Context context, @NonNull List<NavigationParams> items, @NonNull Bundle extras, @Nullable ConfigListener listener) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.listener = listener;
    }

    /**
     * Returns null when no listener was supplied.
     */
    @Nullable
    public ConfigListener getListener() {
        return listener;
    }

    @NonNull
    public List<NavigationParams> getItems() {
        return items;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }
}
