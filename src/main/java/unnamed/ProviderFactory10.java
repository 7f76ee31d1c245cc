/*
 * Factory whose get takes a Channel from the first provider and pairs it with DispatcherProvider's
 * executor in a new BindingProvider. create is a static shorthand for the constructor.
 */
package unnamed;

public final class ProviderFactory10 implements Provider2 {
   public final DualTyped first;

   public ProviderFactory10(DualTyped first, DualTyped second) {
      this.first = first;
   }

   public static ProviderFactory10 create(DualTyped channel, DualTyped threadScheduler) {
      return new ProviderFactory10(channel, threadScheduler);
   }

   @Override
   public final Object get() {
      Channel channel = (Channel)this.first.get();
      return new BindingProvider(channel, DispatcherProvider.getExecutor());
   }
}
