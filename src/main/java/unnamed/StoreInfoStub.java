/*
 * Binder stub for video controller calls. asInterface turns an IBinder into an IVideoController2:
 * it returns the local object when the binder has one with the descriptor, and otherwise wraps the
 * binder in a VideoControllerProxy. dispatchTransaction maps transaction codes 1 to 13 to the
 * abstract controller methods. It reads any arguments from data, writes the no-exception marker to
 * reply and then writes the result, if there is one. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder stub that dispatches video controller transactions. */
public abstract class StoreInfoStub extends BinderStub implements IVideoController2 {

  public StoreInfoStub() {
    // This descriptor is the same string that asInterface queries, so a binder from this stub
    // resolves to itself.
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  public static IVideoController2 asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    // In the same process the implementation is returned directly, so no transaction is made.
    if (localInterface instanceof IVideoController2) {
      return (IVideoController2) localInterface;
    }
    return new VideoControllerProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Each handled case writes the no-exception marker before any result value, so a reply is laid
    // out as marker then value.
    switch (code) {
      case 1:
        play();
        reply.writeNoException();
        return true;
      case 2:
        pause();
        reply.writeNoException();
        return true;
      case 3:
        boolean muted = ParcelUtils2.readBoolean(data);
        ParcelUtils2.enforceNoDataAvail(data);
        setMuted(muted);
        reply.writeNoException();
        return true;
      case 4:
        boolean isPlaying = isPlaying();
        reply.writeNoException();
        // Booleans travel as an int, 1 for true and 0 for false.
        reply.writeInt(isPlaying ? 1 : 0);
        return true;
      case 5:
        int playbackState = getPlaybackState();
        reply.writeNoException();
        reply.writeInt(playbackState);
        return true;
      case 6:
        float duration = getDuration();
        reply.writeNoException();
        reply.writeFloat(duration);
        return true;
      case 7:
        float currentTime = getCurrentTime();
        reply.writeNoException();
        reply.writeFloat(currentTime);
        return true;
      case 8:
        IBinder binder = data.readStrongBinder();
        RemoteListener callbacks = null;
        // A null binder leaves callbacks null, and setController receives null. A local object is
        // used as it is, and any other binder is wrapped in a VideoLifecycleCallbacksProxy.
        if (binder != null) {
          IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          if (localInterface instanceof RemoteListener) {
            callbacks = (RemoteListener) localInterface;
          } else {
            callbacks = new VideoLifecycleCallbacksProxy(binder);
          }
        }
        ParcelUtils2.enforceNoDataAvail(data);
        setController(callbacks);
        reply.writeNoException();
        return true;
      case 9:
        float volume = getVolume();
        reply.writeNoException();
        reply.writeFloat(volume);
        return true;
      case 10:
        boolean isMuted = isMuted();
        reply.writeNoException();
        reply.writeInt(isMuted ? 1 : 0);
        return true;
      case 11:
        RemoteListener controller = getController();
        reply.writeNoException();
        ParcelUtils2.writeParcelable(reply, controller);
        return true;
      case 12:
        boolean hasVideoContent = hasVideoContent();
        reply.writeNoException();
        reply.writeInt(hasVideoContent ? 1 : 0);
        return true;
      case 13:
        mute();
        reply.writeNoException();
        return true;
      default:
        // False reports that this stub did not handle the code.
        return false;
    }
  }
}
