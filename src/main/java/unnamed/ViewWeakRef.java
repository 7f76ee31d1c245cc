/*
 * Weak reference to a View that does not keep the view reachable.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakRef extends WeakReference {
	public ViewWeakRef(View view) {
		super(view);
	}
}
