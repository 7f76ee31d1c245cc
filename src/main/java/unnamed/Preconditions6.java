/*
 * Static argument and state guards: the require family throws IllegalArgumentException and the
 * check family throws IllegalStateException when a condition is false or a value is null, and
 * error always throws. Variants taking a Deferred await it only on failure, so building the
 * message costs nothing when the guard passes, and the toString of the awaited value becomes the
 * exception message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nPreconditions.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Preconditions.kt\nkotlin/PreconditionsKt__PreconditionsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,146:1\n1#2:147\n*E\n")
public class Preconditions6 extends PreconditionsBase {
   @ExperimentalMarker
   public static final void require(boolean value) {
      if (!value) {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * lazyMessage is null-checked before value is tested, so a null Deferred fails even when the
    * requirement holds; the same order applies to every lazy variant below.
    */
   @ExperimentalMarker
   public static final void require(boolean value, Deferred<? extends Object> lazyMessage) {
      Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
      if (!value) {
         Object message = lazyMessage.await();
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * Returns value unchanged when it is non-null, so callers can use the result directly as the
    * checked value.
    */
   @ExperimentalMarker
   public static final <T> T requireNotNull(T value) {
      if (value == null) {
         throw new IllegalArgumentException("Required value was null.");
      } else {
         return value;
      }
   }

   @ExperimentalMarker
   public static final <T> T requireNotNull(T value, Deferred<? extends Object> lazyMessage) {
      Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
      if (value == null) {
         Object message = lazyMessage.await();
         throw new IllegalArgumentException(message.toString());
      } else {
         return value;
      }
   }

   @ExperimentalMarker
   public static final void check(boolean value) {
      if (!value) {
         throw new IllegalStateException("Check failed.");
      }
   }

   @ExperimentalMarker
   public static final void check(boolean value, Deferred<? extends Object> lazyMessage) {
      Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
      if (!value) {
         Object message = lazyMessage.await();
         throw new IllegalStateException(message.toString());
      }
   }

   @ExperimentalMarker
   public static final <T> T checkNotNull(T value) {
      if (value == null) {
         throw new IllegalStateException("Required value was null.");
      } else {
         return value;
      }
   }

   @ExperimentalMarker
   public static final <T> T checkNotNull(T value, Deferred<? extends Object> lazyMessage) {
      Intrinsics.checkNotNullParameter(lazyMessage, "lazyMessage");
      if (value == null) {
         Object message = lazyMessage.await();
         throw new IllegalStateException(message.toString());
      } else {
         return value;
      }
   }

   /**
    * Declared to return Void but never returns normally, so it can sit where an expression is
    * expected while the throw ends control flow.
    */
   @ExperimentalMarker
   public static final Void error(Object message) {
      Intrinsics.checkNotNullParameter(message, "message");
      throw new IllegalStateException(message.toString());
   }
}
