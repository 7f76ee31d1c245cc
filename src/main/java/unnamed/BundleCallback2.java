/*
 * Defers applying a stored Bundle to the delegate of an ActivityScope until run is called; the
 * event argument is ignored and getState always reports 1.
 */
package unnamed;

import android.os.Bundle;

public final class BundleCallback2 implements DeferredAction {
    public final Bundle bundle;
    public final ActivityScope scope;

    public BundleCallback2(ActivityScope activityScope, Bundle bundle) {
        this.scope = activityScope;
        this.bundle = bundle;
    }

    @Override
    public final void run(Event2 event) {
        ActivityScope.getDelegate(this.scope).applyBundle(this.bundle);
    }

    @Override
    public final int getState() {
        return 1;
    }
}
