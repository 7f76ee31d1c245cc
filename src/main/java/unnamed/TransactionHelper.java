/*
 * Its single method always throws UnimplementedError naming the given object, so it never returns.
 */
package unnamed;

public final class TransactionHelper {
   public static boolean unsupportedInTransaction(Transactional transactional) {
      throw new UnimplementedError(transactional + " does not implement inTransaction().");
   }
}
