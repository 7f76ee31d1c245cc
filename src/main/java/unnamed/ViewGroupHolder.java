/*
 * Event on a ViewGroup that also carries one other View, which is given at construction and
 * returned unchanged by getView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.jakewharton.rxbinding.view.ViewEvent;

public abstract class ViewGroupHolder extends ViewEvent<ViewGroup> {
    public final View view;

    public ViewGroupHolder(@NonNull ViewGroup viewGroup, View view) {
        super(viewGroup);
        this.view = view;
    }
    @NonNull
    public final View getView() {
        return this.view;
    }
}
