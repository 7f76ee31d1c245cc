/*
 * Runnable that sets the captured drawable as the window background of the activity in the host's
 * BitmapRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.Window;

public final class WindowBackgroundSetter implements Runnable {
    public final BlurredBitmapTask host;
    public final Drawable background;

    public WindowBackgroundSetter(BlurredBitmapTask host, Drawable background) {
        this.host = host;
        this.background = background;
    }

    @Override
    public final void run() {
        // host.request is read when run executes, not at construction, so whatever request the
        // host holds then is used.
        BlurredBitmapTask host = this.host;
        BitmapRequest request = host.request;
        Window window = request.activity.getWindow();
        Drawable drawable = this.background;
        window.setBackgroundDrawable(drawable);
    }
}
