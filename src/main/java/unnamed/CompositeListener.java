/*
 * Lifecycle callbacks fan out to the listeners held by the ListenerRegistry4 base, which is built
 * from the given set. Each callback hands dispatch a lambda that casts an element to
 * ServiceEventListener and calls the same method on it. onStart, onCreate, onReady2, onClose,
 * onRefresh and onProgress hold this instance's monitor while dispatching; the others do not.
 */
package unnamed;

import java.util.Set;

// Forwards each event to every registered listener.
public final class CompositeListener extends ListenerRegistry4 implements ServiceEventListener {
   /**
    * The set goes to the base as is; any element that reaches a lambda must be a
    * ServiceEventListener or the cast throws ClassCastException.
    */
   public CompositeListener(Set values) {
      super(values);
   }

   @Override
   public final synchronized void onStart() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onStart());
   }

   @Override
   public final void onStop() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onStop());
   }

   @Override
   public final void onPause() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onPause());
   }

   @Override
   public final void onResume() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onResume());
   }

   @Override
   public final void onDestroy() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onDestroy());
   }

   @Override
   public final synchronized void onCreate() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onCreate());
   }

   @Override
   public final void onLoad() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onLoad());
   }

   @Override
   public final synchronized void onReady2() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onReady2());
   }

   @Override
   public final synchronized void onClose() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onClose());
   }

   @Override
   public final synchronized void onRefresh() {
      this.dispatch(given0 -> ((ServiceEventListener) given0).onRefresh());
   }

   @Override
   public final synchronized void onProgress(int progress) {
      // Progress is the only event with an argument, so a ProgressNotifier carrying the value is
      // dispatched instead of a lambda.
      this.dispatch(new ProgressNotifier(progress));
   }
}
