/*
 * Shared constants and helpers: a rehash token, a not-implemented failure, and wrapping of values
 * into StateValue objects with shared instances for null and true.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Sentinels {
   public static final int DEFAULT_SIZE = 16;
   public static final int GOLDEN_RATIO_HASH = -1640531527;
   @NotNull
   public static final BracketedString REHASH_TOKEN = new BracketedString("REHASH");
   @NotNull
   public static final StateValue NULL_STATE = new StateValue((Object)null);
   @NotNull
   public static final StateValue TRUE_STATE = new StateValue(true);

   public static final BracketedString getRehashToken() {
      return REHASH_TOKEN;
   }

   public static final StateValue wrapValue(Object value) {
      return wrapNullable(value);
   }

   /**
    * Always throws; the Void return type lets callers use it where a value is expected.
    */
   public static final Void throwNotImplemented() {
      String message = "not implemented";
      throw new UnsupportedOperationException(message);
   }

   public static final Void failNotImplemented() {
      return throwNotImplemented();
   }

   public static final StateValue wrapNullable(Object value) {
      StateValue state;
      // null and values equal to true each reuse one shared instance; anything else, false
      // included, gets a new StateValue per call.
      if (value == null) {
         state = NULL_STATE;
      } else if (KotlinChecks.areEqual(value, true)) {
         state = TRUE_STATE;
      } else {
         state = new StateValue(value);
      }

      return state;
   }
}
