package unnamed;

/**
 * Supplies a coroutine scope; implementations must not return null.
 */
public interface ResultProvider3 {
  @NonNull2
  CoroutineScope getResult();
}
