/*
 * Ties a MediaPlayerApi to four throttled helpers. A handler on the player's playback looper
 * routes message codes 1 to 4 to the state updater, the idle poller, the ping refresher and the
 * retry task, and a SessionEventListener is registered on the player. reset runs all four helpers
 * at once. stop clears the handler and unregisters the listener.
 */
package unnamed;

public final class SessionController {
   public final MediaPlayerApi connection;
   public final PlayerEventListener2 listener;
   public final ResultCallback14 messageHandler;
   public final PlaybackState2 dispatcher;
   public final LooperHandler registration;
   public final ThrottledUpdater stateManager;
   public final SignalThrottler idleTimer;
   public final RetryThrottle pingTimer;
   public final ThrottledTask retryTimer;

   public SessionController(MediaPlayerApi player, ResultCallback14 callback, Zy1 clock, int updateInterval, int pollInterval, int refreshInterval, int taskInterval) {
      this.connection = player;
      this.messageHandler = callback;
      this.dispatcher = new PlaybackState2();
      // The lambda reads the helper fields only when a message is handled, so assigning them after
      // the handler is created still works.
      this.registration = clock.OooO0OO(player.getPlaybackLooper(), message -> {
         int what = message.what;
         if (what != 1) {
            if (what != 2) {
               if (what != 3) {
                  if (what != 4) {
                     // Codes other than 1 to 4 return false, so those messages are reported as not
                     // handled.
                     return false;
                  }

                  SessionController.this.retryTimer.execute();
               } else {
                  SessionController.this.pingTimer.refresh();
               }
            } else {
               SessionController.this.idleTimer.poll();
            }
         } else {
            SessionController.this.stateManager.update();
         }

         return true;
      });
      this.stateManager = new ThrottledUpdater(this, updateInterval);
      this.idleTimer = new SignalThrottler(this, pollInterval);
      this.pingTimer = new RetryThrottle(this, refreshInterval);
      this.retryTimer = new ThrottledTask(this, taskInterval);
      this.listener = new SessionEventListener(this);
      player.addListener(this.listener);
   }

   public final void stop() {
      this.registration.clear(null);
      this.connection.removeListener(this.listener);
   }

   /**
    * Calls the helpers in the same order as message codes 1 to 4.
    */
   public final void reset() {
      this.stateManager.update();
      this.idleTimer.poll();
      this.pingTimer.refresh();
      this.retryTimer.execute();
   }

   public final MediaPlayerApi getConnection() {
      return this.connection;
   }

   public final PlaybackState2 getDispatcher() {
      return this.dispatcher;
   }

   public final ResultCallback14 getMessageHandler() {
      return this.messageHandler;
   }

   public final LooperHandler getRegistration() {
      return this.registration;
   }
}
