/*
 * A NodeVisitor that holds a scope, an activity and its saved and persistent bundles from
 * construction. Each visit ignores its event and hands the three held values to whatever
 * ActivityScope.delegateOf returns for the scope.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * Passes the activity and its two bundles on to the scope's delegate.
 */
public final class ActivityStateHandler implements NodeVisitor {

    public final ActivityScope scope;
    public final Activity activity;
    public final Bundle savedInstanceState;
    public final Bundle persistentState;

    public ActivityStateHandler(
            ActivityScope scope, Activity activity, Bundle savedInstanceState, Bundle persistentState) {
        this.scope = scope;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.persistentState = persistentState;
    }

    @Override
    public final void visit(Event2 event2) {
        ActivityScope.delegateOf(scope).handleState(activity, savedInstanceState, persistentState);
    }

    @Override
    public final int size() {
        // Reports zero whatever values it holds.
        return 0;
    }
}
