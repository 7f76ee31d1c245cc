/*
 * Contract for receiving LayoutInfo updates for an Activity on a chosen Executor, and for removing
 * a listener by the same listener instance.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;
import org.jetbrains.annotations.NotNull;

public interface ActivityLauncher {
    void addListener(@NotNull Activity activity, @NotNull Executor executor, @NotNull ValueConsumer<LayoutInfo> listener);

    void removeListener(@NotNull ValueConsumer<LayoutInfo> listener);
}
