package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Fields are final, but the list and bundle are shared by reference rather than copied.
 */
public class RequestConfig {
    public final Context context;
    public final List items;
    public final Bundle extras;
    @Nullable
    public final ConfigListener listener;

    public RequestConfig(@NonNullable Context context, @NonNullable List<NavigationParams> items, @NonNullable Bundle extras, @Nullable ConfigListener listener) {
        this.context = context;
        this.items = items;
        this.extras = extras;
        this.listener = listener;
    }

    /**
     * The listener is the only value here that may be null.
     */
    @Nullable
    public ConfigListener getListener() {
        return listener;
    }

    @NonNullable
    public List<NavigationParams> getItems() {
        return items;
    }

    @NonNullable
    public Context getContext() {
        return context;
    }

    @NonNullable
    public Bundle getExtras() {
        return extras;
    }
}
