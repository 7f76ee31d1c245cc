/*
 * Provider that creates a new BoundedRecordCache on each get; getInstance returns a shared
 * factory.
 */
package unnamed;

public final class ConstantFactory implements Provider2 {
   public static ConstantFactory getInstance() {
      return ConstantFactoryHolder.INSTANCE;
   }

   @Override
   public Object get() {
      return new BoundedRecordCache();
   }
}
