/*
 * Produces a future of the ad signal response for a request by one of three paths: an immediate
 * fixed result when the request's client JSON passes AdUtil.isInAllowedList, a direct call to the
 * signal source, or a fetch run on the background executor. Whichever path is taken, the result is
 * given a timeout on the scheduled executor. Any failure or timeout is replaced by a fallback: a
 * component from the provider requests signals with the caller's UID, and its future is
 * transformed on the main executor.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdSignalService {
   public final ListeningExecutorService2 executor;
   public final ScheduledExecutorService scheduledExecutor;
   public final ListeningExecutorService2 backgroundExecutor;
   public final SignalSource signalSource;
   public final ObjectProvider3 componentProvider;

   public AdSignalService(ScheduledExecutorService scheduledExecutorService, ListeningExecutorService2 executor, ListeningExecutorService2 backgroundExecutor, SignalSource signalSource, ObjectProvider3 componentProvider) {
      this.scheduledExecutor = scheduledExecutorService;
      this.executor = executor;
      this.backgroundExecutor = backgroundExecutor;
      this.signalSource = signalSource;
      this.componentProvider = componentProvider;
   }

   public final ListenableFuture fetchSignals(zzcai request) {
      String clientJson = request.OooooOO;
      ServiceLocator.ensureInitialized();
      ListenableFuture innerFuture;
      if (AdUtil.isInAllowedList(clientJson)) {
         innerFuture = Futures.immediateResult(new IntBackedHolder(1));
      } else {
         // The background path runs when either the flag registry or the settings value enables
         // async signals; only when both are false is the source called directly on this thread.
         if (!((Boolean)FlagRegistry.getInstance().get(AdFlags.ASYNC_SIGNALS_ENABLED)).booleanValue() && !((Boolean)SignalSettings.ASYNC_ENABLED.getValue()).booleanValue()) {
            innerFuture = this.signalSource.fetch(request);
         } else {
            innerFuture = this.backgroundExecutor.submitCallableListenable(() -> {
               Future future = this.signalSource.fetch(request);
               // The blocking get inside the background task uses the same timeout in seconds as
               // the outer withTimeout below.
               return (SignalResponse)future.get(
                  ((Integer)FlagRegistry.getInstance().get(AdFlags.SIGNAL_TIMEOUT_SECONDS)).intValue(), TimeUnit.SECONDS
               );
            });
         }
      }

      // Read here, synchronously, because the fallback lambda runs later on another executor
      // thread, where Binder.getCallingUid would no longer report the process that made this
      // binder call.
      int callingUid = Binder.getCallingUid();
      ListenableFuture timed = Futures.withTimeout(
         PendingResult.from(innerFuture),
         (long)((Integer)FlagRegistry.getInstance().get(AdFlags.SIGNAL_TIMEOUT_SECONDS)).intValue(),
         TimeUnit.SECONDS,
         this.scheduledExecutor
      );
      // Catches any Throwable, timeout included, from the timed future; a null request or null
      // extras simply skips the "ls" marker before the fallback request is made.
      return Futures.catching(timed, Throwable.class, given -> {
         if (request != null) {
            BaseBundle extras = request.o00Oo0;
            if (extras != null) {
               extras.putBoolean("ls", true);
            }
         }

         return Futures.transform(
            ((Component)this.componentProvider.get()).requestSignals(request, callingUid),
            new StreamDataSource(request),
            this.executor
         );
      }, this.executor);
   }
}
