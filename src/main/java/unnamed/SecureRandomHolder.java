package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
   @Cx
   public static final SecureRandom RANDOM = new SecureRandom();
   @Cx
   public static final SecureRandomHolder INSTANCE = new SecureRandomHolder();

   @Cx
   public final SecureRandom getSecureRandom() {
      return RANDOM;
   }
}
