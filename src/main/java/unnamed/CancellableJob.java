/*
 * Declares a job that can report its cancellation exception, marked so that Kotlin code using it
 * fails to compile. The nested JobKt class holds static bridges for Java callers. Each bridge
 * forwards to the matching Job.DefaultImpls method and passes the job as the explicit receiver.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@ContinuationAnnotation
@Deprecated(
   level = DeprecationLevel.ERROR,
   message = "This is internal API and may be removed in the future releases"
)
public interface CancellableJob extends Job {
   /**
    * Implementations must return a non-null exception.
    */
   @NotNull
   @ContinuationAnnotation
   CancellationException getCancellationException();

   public static final class JobKt {
      /**
       * HIDDEN keeps this method callable from already compiled code while hiding it from new
       * Kotlin source.
       */
      @Deprecated(
         level = DeprecationLevel.HIDDEN,
         message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
      )
      public static void cancel(CancellableJob $this) {
         Job.DefaultImpls.cancel($this);
      }

      /**
       * Applies operation once, as operation(initial, this), because a job is a single context
       * element.
       */
      public static <R> R fold(@NotNull CancellableJob $this, R initial, @NotNull Function2<? super R,? super CoroutineContext.Element,? extends R> operation) {
         return Job.DefaultImpls.fold($this, initial, operation);
      }

      @Nullable
      public static <E extends CoroutineContext.Element> E get(@NotNull CancellableJob $this, @NotNull CoroutineContext.Key<E> key) {
         // Gives this job when key matches its own key, otherwise null.
         return Job.DefaultImpls.get($this, key);
      }

      @NotNull
      public static CoroutineContext minusKey(@NotNull CancellableJob $this, @NotNull CoroutineContext.Key<?> key) {
         // Gives the empty context when key matches this job's key, otherwise the job itself.
         return Job.DefaultImpls.minusKey($this, key);
      }

      @Deprecated(
         level = DeprecationLevel.ERROR,
         message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`."
      )
      @NotNull
      public static Job plus(@NotNull CancellableJob $this, @NotNull Job other) {
         // Gives other: in a context sum, the right-hand job replaces the left-hand one.
         return Job.DefaultImpls.plus($this, other);
      }

      @NotNull
      public static CoroutineContext plus(@NotNull CancellableJob $this, @NotNull CoroutineContext context) {
         // Merges this job into context; an existing element with the same key is replaced.
         return Job.DefaultImpls.plus($this, context);
      }
   }
}
