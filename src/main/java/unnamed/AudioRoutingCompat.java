/*
 * Casts any object to AudioRouting.OnRoutingChangedListener; other types throw ClassCastException.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingCompat {
    public static AudioRouting.OnRoutingChangedListener cast(Object o) {
        return (AudioRouting.OnRoutingChangedListener) o;
    }
}
