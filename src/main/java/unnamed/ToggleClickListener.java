/*
 * Click listener that calls toggle(true) on its ToggleController; the constructor rejects a null
 * controller with a NullPointerException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ToggleClickListener implements View.OnClickListener {
    public final ToggleController toggle;

    public ToggleClickListener(ToggleController controller) {
        Objects.requireNonNull(controller);
        this.toggle = controller;
    }

    @Override
    public final void onClick(View view) {
        this.toggle.toggle(true);
    }
}
