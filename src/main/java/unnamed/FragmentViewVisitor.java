/*
 * Visitor that, on each visit, replaces the container's contents with the view built by the
 * fragment's delegate, using the inflater, parent and saved state captured at construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FragmentViewVisitor implements NodeVisitor {
    public final ActivityScope fragment;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    /**
     * Captured once, so every visit passes this same Bundle, not any newer state.
     */
    public final Bundle savedState;

    public FragmentViewVisitor(ActivityScope fragment, FrameLayout frameLayout, LayoutInflater layoutInflater,
        ViewGroup viewGroup, Bundle bundle) {
        this.fragment = fragment;
        this.container = frameLayout;
        this.inflater = layoutInflater;
        this.parent = viewGroup;
        this.savedState = bundle;
    }

    @Override // unnamed.NodeVisitor
    public final void visit(Event2 event) {
        // Clearing first means the container holds exactly one child after each visit, even when
        // visits repeat.
        this.container.removeAllViews();
        this.container.addView(ActivityScope.getDelegate(this.fragment).onCreateView(this.inflater, this.parent, this.savedState));
    }

    @Override // unnamed.NodeVisitor
    public final int size() {
        return 2;
    }
}
