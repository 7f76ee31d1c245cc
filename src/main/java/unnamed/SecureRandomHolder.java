/*
 * Holds one process-wide SecureRandom created at class load; getSecureRandom on any instance
 * returns that same object.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.security.SecureRandom;

public final class SecureRandomHolder {
   @NonNull
   public static final SecureRandom RANDOM = new SecureRandom();
   @NonNull
   public static final SecureRandomHolder INSTANCE = new SecureRandomHolder();

   @NonNull
   public final SecureRandom getSecureRandom() {
      return RANDOM;
   }
}
