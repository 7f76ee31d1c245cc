/*
 * Pairs a ConfigProvider4 loader with an optional CancelHolder and builds BindingProvider objects
 * from them. Task sets hold one provider on the Scopes default executor, while createListener
 * binds a ViewCallbackTarget over the container to the caller's executor. Both view getters return
 * null when there is no container.
 */
package unnamed;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.annotation.Nullable;

public class ViewTarget2 {
    public final ConfigProvider4 loader;
    public final @Nullable CancelHolder container;

    @Nullable
    public final CancelHolder getContainer() {
        return this.container;
    }

    public final ConfigProvider4 getLoader() {
        return this.loader;
    }

    /**
     * Returns an immutable one-element set; buildTaskSetAlt builds the same thing.
     */
    public Set buildTaskSet(TaskRequest task) {
        Set singleSet = Collections.singleton(
               new BindingProvider(task, Scopes.DEFAULT_EXECUTOR));
        return singleSet;
    }

    @Nullable
    public final View getContainerView() {
        CancelHolder container = this.getContainer();
        return container != null ? container.getView() : null;
    }

    public Set buildTaskSetAlt(TaskRequest task) {
        Set singleSet = Collections.singleton(
                new BindingProvider(task, Scopes.DEFAULT_EXECUTOR));
        return singleSet;
    }

    @Nullable
    public final View getContainerViewOrNull() {
        CancelHolder container = this.getContainer();
        return container != null ? container.getView() : null;
    }

    public final BindingProvider createListener(Executor executor) {
        // The container may be null here and is passed on as is.
        ViewCallbackTarget target = new ViewCallbackTarget(this.container);
        return new BindingProvider(target, executor);
    }

    public ViewTarget2(ConfigProvider4 loader, @Nullable CancelHolder container) {
        this.loader = loader;
        this.container = container;
    }
}
