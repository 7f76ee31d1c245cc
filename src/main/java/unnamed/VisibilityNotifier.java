/*
 * Runnable that sends a windowVisibilityChanged event to a video player view, carrying the
 * captured visibility as an isVisible string.
 */
package unnamed;

import java.util.Objects;

public final class VisibilityNotifier implements Runnable {
    public final boolean visible;
    public final VideoPlayerView playerView;

    public VisibilityNotifier(VideoPlayerView videoPlayerView, boolean visible) {
        this.visible = visible;
        // A null view fails here at construction rather than later when run executes.
        Objects.requireNonNull(videoPlayerView);
        this.playerView = videoPlayerView;
    }

    @Override
    public final void run() {
        this.playerView.sendEvent("windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
