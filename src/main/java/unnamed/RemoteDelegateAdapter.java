/*
 * Adapts the video controller stub by forwarding time queries to source and controller access to
 * delegate. Every playback command and state query throws RemoteException. Time queries return 0
 * when source is null. Controller access runs under lock and does nothing, or returns null, when
 * delegate is null.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteDelegateAdapter extends StoreInfoStub {

    @UnknownNullness
    public final IVideoController2 delegate;

    @UnknownNullness
    public final LoadResult source;

    /**
     * Taken only by getController and setController; the time queries do not lock.
     */
    public final Object lock = new Object();

    public RemoteDelegateAdapter(@UnknownNullness IVideoController2 delegate, @UnknownNullness LoadResult source) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final void play() throws RemoteException {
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
        LoadResult video = this.source;
        if (video != null) {
            return video.getCurrentTime();
        }
        // A null source reports 0.0 rather than throwing; getDuration does the same.
        return 0.0F;
    }

    @Override
    public final float getDuration() throws RemoteException {
        LoadResult video = this.source;
        if (video != null) {
            return video.getDuration();
        }
        return 0.0F;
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
    @UnknownNullness
    public final RemoteListener getController() throws RemoteException {
        synchronized(this.lock) {
            // Returns null instead of throwing when there is no delegate.
            return this.delegate == null ? null : this.delegate.getController();
        }
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setController(@UnknownNullness RemoteListener controller) throws RemoteException {
        synchronized(this.lock) {
            if (this.delegate != null) {
                // Without a delegate, the new controller is dropped.
                this.delegate.setController(controller);
            }

        }
    }

    @Override
    public final void setMuted(boolean mute) throws RemoteException {
        throw new RemoteException();
    }
}
