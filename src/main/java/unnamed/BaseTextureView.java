/*
 * Abstract TextureView base that declares a media playback contract for subclasses: source,
 * prepare and release, start and pause, seeking, position, duration, buffering, volume and video
 * size. Construction builds a ViewHelper tied to this view, and a ListenerSet is created per
 * instance. The event hooks (buffering, seek, prepared, orientation) do nothing here, so a
 * subclass overrides only the ones it needs.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;
import androidx.annotation.Nullable;

public abstract class BaseTextureView extends TextureView implements Playable {

    public final ViewHelper viewHelper;

    public final ListenerSet eventHub = new ListenerSet();

    public BaseTextureView(final Context context) {
        super(context);
        // The helper receives this while a subclass constructor has not yet run, so subclass
        // fields still hold their default values at this point.
        this.viewHelper = new ViewHelper(context, this);
    }

    public abstract void setListener(final PlayerListener listener);

    public abstract String getSource();

    public abstract void setSource(@Nullable final String source);

    public abstract void prepare();

    @Override
    public abstract void release();

    public abstract void start();

    public abstract void pause();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract void setVolume(final float leftVolume, final float rightVolume);

    public abstract void seekTo(final int ms);

    public abstract int getBufferedPercent();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public void onBufferingChanged(final int percent) {
    }

    public void onSeekComplete(final int positionMs) {
    }

    public void onPrepared(final int durationMs) {
    }

    /**
     * Ignores result and status and passes request straight to setSource, so a null request
     * reaches setSource as null.
     */
    public void onPermission(@Nullable final String request, @Nullable final String[] result, @Nullable final Integer status) {
        this.setSource(request);
    }

    @Nullable
    public Integer getDefaultSize() {
        // Returns null here; a subclass can override it to supply a size.
        return null;
    }

    public void onOrientationChanged(final int orientation) {
    }

    public void onSeek(final int positionMs) {
    }

    public abstract long getTimestamp();

    public abstract long getDurationMs();

    public abstract long getPositionMs();

}
