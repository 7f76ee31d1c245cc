/*
 * Gives each thread its own result of SecureRandomBytes.newSecureRandom(), created on that
 * thread's first get.
 */
package unnamed;

public final class ThreadLocalInstance extends ThreadLocal {
   @Override
   public final Object initialValue() {
      return SecureRandomBytes.newSecureRandom();
   }
}
