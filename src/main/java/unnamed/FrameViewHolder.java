/*
 * RecyclerView view holder whose item view is a FrameLayout. create builds that frame, sized to
 * fill its parent and given a freshly generated id, and getFrameLayout casts itemView back to
 * FrameLayout.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

public final class FrameViewHolder
extends RecyclerView.ViewHolder {
    public FrameViewHolder(@NonNull FrameLayout frame) {
        super(frame);
    }

    @NonNull
    public static FrameViewHolder create(@NonNull ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used for both width and height.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // generateViewId returns an id not handed out before, so frames from different holders do
        // not share an id.
        frame.setId(ViewCompat.generateViewId());
        // With saving disabled, the frame's state is neither written to nor restored from saved
        // instance state.
        frame.setSaveEnabled(false);
        return new FrameViewHolder(frame);
    }

    @NonNull
    public FrameLayout getFrameLayout() {
        return (FrameLayout)this.itemView;
    }
}
