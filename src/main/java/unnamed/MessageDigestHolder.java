/*
 * Base for hashers that share one lazily created static MessageDigest, handed out by getDigest;
 * subclasses supply hash.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@ParameterAnnotation
public abstract class MessageDigestHolder {
   public final Object lock = new Object();
   @Nullable
   public static MessageDigest digest = null;

   @Nullable
   public final MessageDigest getDigest() {
      MessageDigest result;
      synchronized(this.lock) {
         // The loop calls getInstance on both of its passes, whether or not the first succeeds; if
         // both throw, digest stays null and null is returned.
         if (digest == null) {
            int attempt = 0;

            while(true) {
               if (attempt >= 2) {
                  break;
               }

               try {
                  digest = MessageDigest.getInstance("");
               } catch (NoSuchAlgorithmException e) {
                  // leaves the digest unset
               }

               ++attempt;
            }
         }

         result = digest;
      }

      return result;
   }

   public abstract byte[] hash(String input);
}
