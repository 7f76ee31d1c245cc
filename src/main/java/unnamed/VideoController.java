package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

/**
 * Controls the playback of a video ad through the underlying remote controller, if one is set.
 */
public final
class VideoController
{
	/**
	 * Guards both fields; every method reads or writes them only while holding it. Remote calls
	 * run under the lock too.
	 */
	public final Object lock               = new Object();
	@Nullable
	public       IVideoController2 videoController;
	@Nullable
	public       VideoLifecycleCallbacks lifecycleCallbacks;

	/** Callbacks for events in the lifecycle of a video ad; all do nothing by default. */
	public abstract static
	class VideoLifecycleCallbacks
	{
		public void onVideoStart() {}

		public void onVideoPause()
		{
		}

		public void onVideoEnd2()
		{
		}

		public void onVideoPlay()
		{
		}

		public void onVideoMute(boolean isMuted)
		{
		}
	}

	/** Starts or resumes playing. */
	public
	void play()
	{
		synchronized (this.lock) {
			if (this.videoController != null) {
				try {
					this.videoController.play();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call play on video controller.", remoteException);
				}
			}
		}
	}

	public @ApiMarker7
	int getPlaybackState()
	{
		synchronized (this.lock) {
			if (this.videoController != null) {
				try {
					return this.videoController.getPlaybackState();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call getPlaybackState on video controller.", remoteException);
				}
			}
			// Returned both when no controller is set and when the remote call fails.
			return PLAYBACK_STATE_IDLE;
		}
	}

	/**
	 * Returns the current {@link VideoLifecycleCallbacks} for this controller.
	 *
	 * @return {@link VideoLifecycleCallbacks} for this controller
	 */
	@Nullable
	public
	VideoLifecycleCallbacks getLifecycleCallbacks()
	{
		synchronized (this.lock) {
			return this.lifecycleCallbacks;
		}
	}

	/**
	 * Returns whether a remote video controller is set.
	 *
	 * @return whether a remote video controller is set
	 */
	public
	boolean hasVideoController()
	{
		synchronized (this.lock) {
			return this.videoController != null;
		}
	}

	/**
	 * Returns whether or not click-to-expand is enabled.
	 */
	public
	boolean isClickToExpandEnabled()
	{
		synchronized (this.lock) {
			if (this.videoController == null) {
				return false;
			}
			else {
				try {
					return this.videoController.hasVideoContent();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call isClickToExpandEnabled.", remoteException);
					return false;
				}
			}
		}
	}

	/** Returns whether or not the current video ad is muted. */
	public
	boolean isMuted()
	{
		// Defaults to true, both when no controller is set and when the remote call fails.
		synchronized (this.lock) {
			if (this.videoController == null) {
				return true;
			}
			else {
				try {
					return this.videoController.isPlaying();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call isMuted on video controller.", remoteException);
					return true;
				}
			}
		}
	}

	/** Returns whether or not custom player controls are used for the current video ad. */
	public
	boolean isUsingCustomPlayerControls()
	{
		// Defaults to false when no controller is set or the remote call fails.
		synchronized (this.lock) {
			if (this.videoController == null) {
				return false;
			}
			else {
				try {
					return this.videoController.isMuted();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call isUsingCustomPlayerControls.", remoteException);
					return false;
				}
			}
		}
	}

	/**
	 * Sets the video ad to be muted or not.
	 *
	 * @param isMuted whether the video ad should be muted
	 */
	public
	void mute(boolean isMuted)
	{
		synchronized (this.lock) {
			if (this.videoController != null) {
				try {
					this.videoController.setMuted(isMuted);
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call mute on video controller.", remoteException);
				}
			}
		}
	}

	/** Pauses the video playback. */
	public
	void pause()
	{
		synchronized (this.lock) {
			if (this.videoController != null) {
				try {
					this.videoController.pause();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call pause on video controller.", remoteException);
				}
			}
		}
	}

	/**
	 * Sets the {@link VideoLifecycleCallbacks} and passes them on to the remote video controller, if one is set.
	 */
	public
	void setLifecycleCallbacks(@Nullable VideoLifecycleCallbacks lifecycleCallbacks)
	{
		// Stored even with no controller, so setVideoController can pass them on later. Null sends
		// null to the remote side.
		synchronized (this.lock) {
			this.lifecycleCallbacks = lifecycleCallbacks;
			if (this.videoController != null) {
				try {
					this.videoController.setController(lifecycleCallbacks == null ? null : new VideoLifecycleCallbacksBinder(lifecycleCallbacks));
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call setVideoLifecycleCallbacks on video controller.", remoteException);
				}
			}
		}
	}

	/** Stops the video. */
	public
	void stop()
	{
		synchronized (this.lock) {
			if (this.videoController != null) {
				try {
					this.videoController.mute();
				}
				catch (RemoteException remoteException) {
					AdLog.logError("Unable to call stop on video controller.", remoteException);
				}
			}
		}
	}

	public final
	void setVideoController(@Nullable IVideoController2 videoController)
	{
		synchronized (this.lock) {

			this.videoController = videoController;
			if (this.lifecycleCallbacks != null) {
				// Re-sends the stored callbacks to the newly set controller. Locking again is
				// allowed because Java monitors are reentrant; with a null controller this only
				// stores them.
				this.setLifecycleCallbacks(this.lifecycleCallbacks);
			}
		}
	}

	@Nullable
	public final
	IVideoController2 getVideoController()
	{
		synchronized (this.lock) {
			return this.videoController;
		}
	}

	/**
	 * Values are 0, 1, 2, 3 and 5; there is no constant for 4.
	 */
	public static final @ApiMarker7
	int PLAYBACK_STATE_IDLE      = 0;
	public static final @ApiMarker7
	int PLAYBACK_STATE_PLAYING   = 1;
	public static final @ApiMarker7
	int PLAYBACK_STATE_PAUSED    = 2;
	public static final @ApiMarker7
	int PLAYBACK_STATE_ENDED     = 3;
	public static final @ApiMarker7
	int PLAYBACK_STATE_BUFFERING = 5;


}
