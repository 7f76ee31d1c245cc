/*
 * Remote video-controller stub whose playback, volume and state methods all throw RemoteException.
 * Only the controller can be stored and read, and both operations go through a shared lock.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

public final class ThrowingAdStub extends StoreInfoStub {

  /**
   * Declared volatile, and in this class only read or written inside synchronized(lock), so
   * getController sees the latest value passed to setController.
   */
  @Nullable public volatile RemoteListener adController;
  public final Object lock = new Object();

  @Override
  public final void play() throws RemoteException {
    // Every playback and query method fails this same way, so callers must handle RemoteException
    // rather than expect a default value.
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isPlaying() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getCurrentTime() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void mute() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getVolume() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  @Nullable
  public final RemoteListener getController() throws RemoteException {
    synchronized (lock) {
      return adController;
    }
  }

  @Override
  public final boolean hasVideoContent() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setController(@Nullable RemoteListener controller) throws RemoteException {
    // Passing null clears the stored controller, after which getController returns null.
    synchronized (lock) {
      adController = controller;
    }
  }

  @Override
  public final void setMuted(boolean muted) throws RemoteException {
    throw new RemoteException();
  }
}
