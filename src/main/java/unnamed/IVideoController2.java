/*
 * Binder interface for controlling video in another process. It covers play and pause, muting and
 * volume, position and duration queries, playback state, whether there is video content, and
 * getting or setting a nullable RemoteListener. Every call can fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

public interface IVideoController2 extends IInterface {
    void play() throws RemoteException;

    void pause() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    void mute() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isMuted() throws RemoteException;

    @Nullable RemoteListener getController() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    void setController(@Nullable RemoteListener remoteListener) throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;
}
