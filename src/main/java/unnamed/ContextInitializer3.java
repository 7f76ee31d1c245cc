/*
 * Listener action that calls onDetached with the stored context on each listener it is applied to.
 * A non-ContextLifecycleListener argument throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextInitializer3 implements ListenerAction {
    public final Context context;

    public ContextInitializer3(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(Object object) {
        ((ContextLifecycleListener) object).onDetached(this.context);
    }
}
