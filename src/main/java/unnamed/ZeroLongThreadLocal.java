package unnamed;

/** A thread-local long whose initial value is zero. */
public final class ZeroLongThreadLocal extends ThreadLocal<Long> {

  @Override
  public final Long initialValue() {
    return 0L;
  }
}
