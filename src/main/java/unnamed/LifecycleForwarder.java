/*
 * Maps context lifecycle callbacks onto an optional delegate: attach pauses it, configure resumes
 * it and detach destroys it. Each callback ignores its context and does nothing when the delegate
 * is null.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public final class LifecycleForwarder implements ContextLifecycleListener {
    @Nullable
    public final CancelHolder delegate;

    public LifecycleForwarder(@Nullable CancelHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAttached(@Nullable Context context) {
        if (this.delegate != null) {
            this.delegate.onPause();
        }
    }

    @Override
    public final void onDetached(@Nullable Context context) {
        if (this.delegate != null) {
            this.delegate.destroy();
        }
    }

    @Override
    public final void onConfigured(@Nullable Context context) {
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }
}
