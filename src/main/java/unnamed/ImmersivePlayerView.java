/*
 * Wraps a UriPlayer in a texture view and tracks its lifecycle through integer state codes,
 * reporting each move into or out of playing to the controller and view helper. Setting a source
 * builds the player and moves to state 3. The overridden start() pauses a playing player into
 * state 5, pause() plays it into state 4, and prepare() releases it back to state 1. Listener
 * callbacks are posted to AdUtil.mainThreadHandler, so they run later and read eventListener at
 * that time. The position, size and duration getters return constants, or 0 and -1 depending on
 * readiness.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;

public final class ImmersivePlayerView extends BaseTextureView {
   @Nullable
   public UriPlayer player;
   public Uri sourceUri;
   public PlayerListener eventListener;
   public final EventDispatcher2 controller;
   /**
    * Codes set in this class: 1 at construction and after prepare(), 3 once a source is set, 4
    * while playing, 5 after a pause; isPlayerReady also treats 2 as not ready.
    */
   public int playerState;
   /**
    * Set inside the posted play callback, so onFirstPlay fires once per view instance; nothing
    * here resets it.
    */
   public boolean hasStarted;

   public ImmersivePlayerView(Context context, EventDispatcher2 eventDispatcher2) {
      super(context);
      // Assigned directly rather than through setPlayerState, so no controller or helper callbacks
      // fire during construction.
      this.playerState = 1;
      this.controller = eventDispatcher2;
      // Registers this view with the controller at construction; the same controller later
      // receives onStop and the playback started and stopped calls.
      this.controller.attach(this);
   }

   // States 1 and 2 mean no usable player yet.
   @NonNullIf(
      expression = "immersiveAdPlayer",
      result = true
   )
   private boolean isPlayerReady() {
      return this.playerState != 1 && this.playerState != 2 && this.player != null;
   }

   @Override
   public void setListener(PlayerListener listener) {
      this.eventListener = listener;
   }

   @Override
   public String getSource() {
      return "ImmersivePlayer";
   }

   @Override
   public void setSource(@Nullable String path) {
      // A null path is ignored, leaving any existing player and state as they were.
      if (path != null) {
         this.sourceUri = Uri.parse(path);
         this.player = new UriPlayer(this.sourceUri.toString());
         this.setPlayerState(3);
         // onPrepared is posted, not called, so it runs after setSource returns; if no listener is
         // set by then, the event is dropped.
         AdUtil.mainThreadHandler.post(() -> {
            PlayerListener listener = this.eventListener;
            if (listener != null) {
               listener.onPrepared();
            }

         });
      }

   }

   @Override
   public void prepare() {
      AdsLog.logVerbose("AdImmersivePlayerView stop");
      // With no player nothing is released and the state stays, but controller.onStop still runs
      // below.
      if (this.player != null) {
         this.player.release();
         this.player = null;
         // If the state was 4, this transition fires the stopped callbacks on the controller and
         // view helper.
         this.setPlayerState(1);
      }

      this.controller.onStop();
   }

   @Override
   public void release() {
      if (this.player != null) {
         // Only refreshes the view helper; the player itself is kept.
         this.viewHelper.refresh();
      }

   }

   @Override
   public void start() {
      AdsLog.logVerbose("AdImmersivePlayerView pause");
      // Pausing needs a ready player that reports isPlaying; otherwise state and listeners are
      // left alone.
      if (this.isPlayerReady() && this.player.isPlaying()) {
         this.player.pause();
         this.setPlayerState(5);
         AdUtil.mainThreadHandler.post(() -> {
            PlayerListener listener = this.eventListener;
            if (listener != null) {
               listener.onPaused();
            }

         });
      }

   }

   @Override
   public void pause() {
      AdsLog.logVerbose("AdImmersivePlayerView play");
      // Plays from state 3 or 5, or again from 4, as long as a player exists.
      if (this.isPlayerReady()) {
         this.player.play();
         this.setPlayerState(4);
         // notifyPlay runs synchronously, before the posted listener callbacks.
         this.eventHub.notifyPlay();
         AdUtil.mainThreadHandler.post(() -> {
            PlayerListener listener = this.eventListener;
            if (listener != null) {
               // The first-play callback fires only once per view.
               if (!hasStarted) {
                  listener.onFirstPlay();
                  hasStarted = true;
               }

               this.eventListener.onPlay();
            }

         });
      }

   }

   @Override
   public int getCurrentPosition() {
      // Reports 0 when ready and -1 otherwise; no position is read from the player.
      return this.isPlayerReady() ? 0 : -1;
   }

   @Override
   public int getDuration() {
      return 0;
   }

   @Override
   public void setVolume(float left, float right) {
   }

   @Override
   public void seekTo(int position) {
      StringBuilder builder = new StringBuilder();
      AdsLog.logVerbose(builder.append("AdImmersivePlayerView seek ").append(position).toString());
   }

   @Override
   public int getBufferedPercent() {
      return 0;
   }

   @Override
   public int getVideoWidth() {
      // As with getCurrentPosition, 0 signals readiness and -1 its absence.
      return this.isPlayerReady() ? 0 : -1;
   }

   @Override
   public long getTimestamp() {
      return 0L;
   }

   @Override
   public int getVideoHeight() {
      return 0;
   }

   @Override
   public long getDurationMs() {
      return 0L;
   }

   @Override
   public long getPositionMs() {
      return 0L;
   }

   // State 4 is playing; entering or leaving it notifies the controller and view helper.
   public void setPlayerState(int state) {
      // Example: 4 to 5 fires the stopped calls, 5 to 4 fires started, 4 to 4 fires started again
      // because the new state is checked first, and 3 to 1 fires nothing.
      if (state == 4) {
         this.controller.onPlaybackStarted();
         this.viewHelper.onPlaybackStarted();
      } else if (this.playerState == 4) {
         this.controller.onPlaybackStopped();
         this.viewHelper.onPlaybackStopped();
      }

      this.playerState = state;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Builds the same class@hexhash form as the default Object.toString.
      String className = ImmersivePlayerView.class.getName();
      return builder.append(className).append("@").append(Integer.toHexString(this.hashCode())).toString();
   }
}
