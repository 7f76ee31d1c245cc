/*
 * Adapts a Kotlin Function1 into an Observer2: each onChanged value is passed straight to the
 * function. Identity is tied to the wrapped function, so two wrappers around the same function are
 * equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer2, FunctionProvider {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   @NotNull
   public final FunctionBase<?> getFunction() {
      return this.function;
   }

   @Override
   public final void onChanged(Object it) {
      this.function.invoke(it);
   }

   /**
    * Matches any object that is both an Observer2 and a FunctionProvider and whose getFunction()
    * result equals this one's, whatever its concrete class.
    */
   @Override
   public final boolean equals(@Nullable Object other) {
      if (other instanceof Observer2 && other instanceof FunctionProvider) {
         return Intrinsics.areEqual(this.getFunction(), ((FunctionProvider)other).getFunction());
      } else {
         return false;
      }

   }

   /**
    * Uses the wrapped function's hash, which keeps it consistent with equals.
    */
   @Override
   public final int hashCode() {
      return this.getFunction().hashCode();
   }
}
