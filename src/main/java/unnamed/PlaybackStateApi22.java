/*
 * Builds and reads framework PlaybackState objects through Object-typed values, so callers need
 * not reference the framework type.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(22)
public class PlaybackStateApi22 {

    public static Bundle getExtras2(Object stateObj) {
        // A value that is not a PlaybackState fails with ClassCastException.
        return ((PlaybackState) stateObj).getExtras();
    }

    public static Object createPlaybackState(int state, long position, long bufferedPosition, float speed, long actions, CharSequence errorMessage, long updateTime, List<Object> customActions, long activeItemId, Bundle extras) {
        PlaybackState.Builder playbackStateBuilder = new PlaybackState.Builder();
        // The state, position, speed and update time are set together in one call. The buffered
        // position is set separately on the next line.
        playbackStateBuilder.setState(state, position, speed, updateTime);
        playbackStateBuilder.setBufferedPosition(bufferedPosition);
        playbackStateBuilder.setActions(actions);
        playbackStateBuilder.setErrorMessage(errorMessage);
        // Custom actions are added in list order, and each element must be a
        // PlaybackState.CustomAction or the cast throws.
        for (Object customAction : customActions) {
            playbackStateBuilder.addCustomAction((PlaybackState.CustomAction) customAction);
        }
        playbackStateBuilder.setActiveQueueItemId(activeItemId);
        playbackStateBuilder.setExtras(extras);
        // Returns the built state as an Object, so getExtras2 can read its extras back.
        return playbackStateBuilder.build();
    }
}
