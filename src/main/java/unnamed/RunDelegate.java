/*
 * Forwards each onAdEvent call to the wrapped AdOpenListener.
 */
package unnamed;

public final class RunDelegate extends AdClickListenerStub {
   public final AdOpenListener delegate;

   public RunDelegate(AdOpenListener delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onAdEvent() {
      this.delegate.onAdEvent();
   }
}
