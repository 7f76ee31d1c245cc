/*
 * Player contract covering playback control (play-when-ready, seek, prepare, stop, volume, output
 * surface), listener registration and reads of position, buffering, duration, video size, audio
 * session and playback state.
 */
package unnamed;

import android.os.Looper;
import android.view.Surface;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

public interface MediaPlayerApi {

    TrackChooser getTrackSelector();

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    void setVideoSurface(@Nullable Surface surface);

    void prepare();

    long getTotalBufferedDuration();

    /**
     * The same listener instance passed to removeListener detaches it.
     */
    void addListener(PlayerEventListener2 listener);

    int getAudioSessionId();

    MediaTimeline getCurrentFormat();

    void stop();

    int getPlaybackState();

    int getAudioStreamType();

    int getVideoWidth();

    /**
     * Volume is annotated as a range from 0.0 to 1.0.
     */
    void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume);

    long getCurrentPosition();

    int getRepeatMode();

    int getVideoHeight();

    long getContentPosition();

    long getBufferedPosition();

    PlaybackSettings getPlaybackParameters();

    boolean isLoading();

    Looper getPlaybackLooper();

    boolean isPlaying();

    void removeListener(PlayerEventListener2 listener);

    boolean isPlayingAd();

    boolean isPlayWhenReady();

    long getDuration();

    int getVideoScalingMode();
}
