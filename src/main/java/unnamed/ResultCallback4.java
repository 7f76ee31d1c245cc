/*
 * Single-method callback that receives a MediaPlaybackEngine through onResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(MediaPlaybackEngine mediaPlaybackEngine);
}
