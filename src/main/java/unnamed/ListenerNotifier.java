package unnamed;

public final class ListenerNotifier implements Runnable {
   public final ListenerSet listeners;

   public ListenerNotifier(ListenerSet listeners) {
      this.listeners = listeners;
   }

   @Override
   public final void run() {
      ErrorCallback3 event = new ErrorCallback3() {
         @Override
         public final void invoke(Object listener) {
             ((ProgressListener)listener).onStop();
         }
      };
      ListenerSet listenerSet = this.listeners;
      // The event is queued first and reaches each ProgressListener's onStop only when flushEvents
      // runs.
      listenerSet.queueEvent(-1, event);
      listenerSet.flushEvents();
   }
}
