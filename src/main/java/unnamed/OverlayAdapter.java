/*
 * Load listener that carries an AdPreloadQueue along with the context holder passed to its
 * superclass.
 */
package unnamed;

import java.util.Objects;

public final class OverlayAdapter extends AdLoadListener3 {
    public final AdPreloadQueue context;

    public OverlayAdapter(AdPreloadQueue queue, ContextHolder contextHolder) {
        super(contextHolder);
        // A null queue fails at construction with NullPointerException.
        this.context = Objects.requireNonNull(queue);
    }

}
