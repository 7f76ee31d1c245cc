package unnamed;

import android.content.Context;

public final class LifecycleForwarder implements ContextLifecycleListener {
    @Nullable4
    public final CancelHolder delegate;

    public LifecycleForwarder(@Nullable4 CancelHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAttached(@Nullable4 Context context) {
        if (this.delegate != null) {
            this.delegate.onPause();
        }
    }

    @Override
    public final void onDetached(@Nullable4 Context context) {
        if (this.delegate != null) {
            this.delegate.destroy();
        }
    }

    @Override
    public final void onConfigured(@Nullable4 Context context) {
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }
}
