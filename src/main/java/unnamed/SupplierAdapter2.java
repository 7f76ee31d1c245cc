/*
 * Adapts a SessionProvider4 to Provider2. Each get call forwards to provide on the wrapped source,
 * and of is a static factory for the same.
 */
package unnamed;

public final class SupplierAdapter2 implements Provider2 {
   public final SessionProvider4 source;

   public SupplierAdapter2(SessionProvider4 source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return this.source.provide();
   }

   public static SupplierAdapter2 of(SessionProvider4 delegate) {
      return new SupplierAdapter2(delegate);
   }
}
