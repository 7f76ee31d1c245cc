/*
 * Watches system settings and coalesces changes into volume refreshes on a background thread.
 * register queues an initial refresh and then subscribes to Settings.System and its descendants.
 * onChange submits a VolumeUpdateTask only when updatePending was clear, so changes arriving while
 * the flag is set are dropped. Refreshes run one at a time, in submission order, on a
 * single-thread executor, and the getters expose the handler, pending flag, last volume and
 * listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VolumeObserver extends ContentObserver {
   public final Handler handler;
   public final Context context;
   public final AudioManager audioManager;
   public final AudioVolumeManager listener;
   public final AtomicReference lastVolume;
   public final AtomicBoolean updatePending;
   public final ExecutorService executor;

   public VolumeObserver(Handler handler, Context context, VolumeObserverConfig config, AudioVolumeManager listener) {
      super(handler);
      // Starts at -1, outside the 0..1 range getVolumeLevel returns, so no real reading equals the
      // initial value.
      this.lastVolume = new AtomicReference<>(-1.0F);
      this.updatePending = new AtomicBoolean(false);
      this.executor = Executors.newSingleThreadExecutor();
      this.handler = handler;
      this.context = context;
      Object service = context.getSystemService("audio");
      this.audioManager = (AudioManager)service;
      this.listener = listener;
   }

   public final void onChange(boolean selfChange) {
      // Nothing in this class clears the flag, so once it is set onChange submits nothing more
      // until something else resets it.
      if (this.updatePending.getAndSet(true)) {
         // an update is already queued
      } else {
         this.scheduleUpdate();
      }

   }

   public final void register() {
      // The initial refresh is queued before subscribing, so the current volume is read even if no
      // setting ever changes.
      this.scheduleUpdate();
      ContentResolver resolver = this.context.getContentResolver();
      Uri uri = Settings.System.CONTENT_URI;
      resolver.registerContentObserver(uri, true, this);
   }

   public final void scheduleUpdate() {
      VolumeUpdateTask task = new VolumeUpdateTask(this);
      this.executor.submit(task);
   }

   public final void unregister() {
      this.context.getContentResolver().unregisterContentObserver((ContentObserver)this);
   }

   /**
    * Reads STREAM_MUSIC as a fraction of its maximum, clamped to 0..1; e.g. 7 of 15 gives about
    * 0.467, while a maximum of 0 or a non-positive volume gives 0.
    */
   public final float getVolumeLevel() {
      AudioManager manager = this.audioManager;
      int streamVolume = manager.getStreamVolume(3);
      int maxVolume = manager.getStreamMaxVolume(3);
      float volume = 0.0F;
      if (maxVolume > 0) {
         if (streamVolume <= 0) {
            return 0.0F;
         } else {
            volume = (float)streamVolume / (float)maxVolume;
            if (volume > 1.0F) {
               return 1.0F;
            } else {
               return volume;
            }
         }
      } else {
         return volume;
      }
   }

   public final Handler getHandler() {
      return this.handler;
   }

   public final AtomicBoolean getUpdatePendingFlag() {
      return this.updatePending;
   }

   public final AtomicReference getLastVolume() {
      return this.lastVolume;
   }

   public final AudioVolumeManager getListener() {
      return this.listener;
   }
}
