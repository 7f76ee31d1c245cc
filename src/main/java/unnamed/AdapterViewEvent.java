/*
 * Abstract base for events raised by an AdapterView, passing that view to ViewEvent's constructor.
 */
package unnamed;

import android.widget.AdapterView;
import androidx.annotation.NonNull;
import com.jakewharton.rxbinding.view.ViewEvent;

public abstract class AdapterViewEvent extends ViewEvent<AdapterView<?>> {

    public AdapterViewEvent(@NonNull AdapterView<?> view) {
        super(view);
    }
}
