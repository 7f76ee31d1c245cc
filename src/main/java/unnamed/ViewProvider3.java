/*
 * A Provider2 that builds a fresh View from the wrapped AdRequestArgs on every get or getView
 * call. The View goes through Preconditions.checkNotNull before it is returned, so a null view
 * never reaches callers.
 */
package unnamed;

import android.view.View;

public final class ViewProvider3 implements Provider2 {
    public final AdRequestArgs provider;

    public ViewProvider3(AdRequestArgs provider) {
        this.provider = provider;
    }

    public final View getView() {
        return provideView(provider);
    }

    @Override
    public final Object get() {
        return provideView(provider);
    }

    public static ViewProvider3 create(AdRequestArgs provider) {
        return new ViewProvider3(provider);
    }

    public static View provideView(AdRequestArgs arg) {
        View view = arg.createView();
        Preconditions.checkNotNull(view);
        return view;
    }
}
