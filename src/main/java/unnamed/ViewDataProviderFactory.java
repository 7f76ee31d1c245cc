/*
 * Provider whose get fetches a value from its delegate and wraps it, together with Scopes.DEFAULT,
 * in a new BindingProvider each time.
 */
package unnamed;

public final class ViewDataProviderFactory implements Provider2 {
   public final DualTyped delegate;

   public ViewDataProviderFactory(ViewTarget2 target, DualTyped delegate) {
      this.delegate = delegate;
   }

   public static ViewDataProviderFactory create(ViewTarget2 target, DualTyped delegate) {
      return new ViewDataProviderFactory(target, delegate);
   }

   @Override
    public final Object get() {
       // The delegate must yield a ScheduledEventReporter, or this cast throws ClassCastException.
       ScheduledEventReporter reporter = (ScheduledEventReporter)this.delegate.get();
       return new BindingProvider(reporter, Scopes.DEFAULT);
   }
}
