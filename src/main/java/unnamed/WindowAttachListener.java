/*
 * Forwards a view's attach-to-window event to the owner's handleAttach with the stored callback
 * and the constant 10, and ignores detach; the constructor rejects a null owner.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final WindowAttachHost owner;
    public final WebViewAdapter2 callback;


    public WindowAttachListener(WindowAttachHost owner, WebViewAdapter2 callback) {
        this.callback = callback;
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.owner.handleAttach(view, this.callback, 10);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

    }

}
