/*
 * Continuation contract that resumes with a result or a CancellationHandle, cancels with a cause,
 * and exposes its ExecutionContext.
 */
package unnamed;

@ContinuationAnnotation
public interface Continuation3<R> {

  boolean cancelWith(@NotNull3 Object result, @Nullable3 Object cancellationCause);
  void resume(@Nullable3 Object result);
  void resumeWithException(@NotNull3 CancellationHandle exception);
  @NotNull3
  ExecutionContext getContext();
}
