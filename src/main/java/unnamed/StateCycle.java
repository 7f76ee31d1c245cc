/*
 * Level constants 0 to 2, with a flag test and a wrap-around search for the next allowed level.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class StateCycle {
   public static final int LEVEL_ZERO = 0;
   public static final int LEVEL_ONE = 1;
   public static final int LEVEL_TWO = 2;

   // Returns the next allowed level after current (wrapping over 0..2), or current if none is allowed.
   public static int nextAllowed(int current, int flags) {
      // For example, current 0 with flags 0: candidates 1 and 2 both fail, so 0 is returned.
      for (int step = 1; step <= 2; step++) {
         int candidate = (current + step) % 3;
         if (isAllowed(candidate, flags)) {
            return candidate;
         }
      }
      return current;
   }

   /**
    * Level 0 is always allowed, 1 needs flags & 1, 2 needs flags & 2; any other level is rejected.
    */
   public static boolean isAllowed(int level, int flags) {
      if (level != 0) {
         if (level != 1) {
            return level == 2 ? (flags & 2) != 0 : false;
         } else {
            return (flags & 1) != 0;
         }
      } else {
         return true;
      }
   }

   @Documented
   @Retention(RetentionPolicy.SOURCE)
   public @interface Level {
   }
}
