/*
 * Clips a view to a path through its outline, on API 33. The constructor installs an outline
 * provider that reads this clipper's clipPath each time the outline is queried. invalidateView
 * then toggles outline clipping from clipEnabled and triggers a redraw or an outline refresh to
 * match.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(33)
public class ViewOutlineClipper extends ClipShape {
    public ViewOutlineClipper(@NonNull View view) {
        setupOutline(view);
    }

    @DoNotInline
    private void setupOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View target, Outline outline) {
                // An empty path leaves the outline untouched rather than setting a degenerate
                // shape.
                if (!ViewOutlineClipper.this.clipPath.isEmpty()) {
                    outline.setPath(ViewOutlineClipper.this.clipPath);
                }
            }
        });
    }

    @Override
    public void invalidateView(@NonNull View view) {
        // Outline clipping is on only when clipEnabled is false. In that case invalidateOutline
        // re-runs the provider above; otherwise a plain invalidate redraws the view.
        view.setClipToOutline(!isShadowSupported());
        if (isShadowSupported()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public boolean isShadowSupported() {
        return this.clipEnabled;
    }
}
