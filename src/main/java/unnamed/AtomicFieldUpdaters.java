package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic field updaters to access and mutate AggregateState using reflection.
 */
public final class AtomicFieldUpdaters extends SetOperationBase {

  // newUpdater 方法中，通过反射获取了 AggregateState 类的 OoooooO 字段并创建了 AtomicReferenceFieldUpdater
  public static final AtomicReferenceFieldUpdater SET_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AggregateState.class, Set.class, "OoooooO");
  /**
   * Both updaters look up fields by name at class initialization. Renaming OoooooO or Ooooooo in
   * AggregateState, or making them non-volatile, makes that initialization fail.
   */
  public static final AtomicIntegerFieldUpdater COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AggregateState.class, "Ooooooo");

  // Always fails; instances come from the byte[] constructor.
  public AtomicFieldUpdaters() {
    super(null);
    throw null;
  }

  /**
   * Stores newSet only while the field is still null, so the first set stored wins and later ones
   * are dropped.
   */
  @Override public final void computeChanges(AggregateState subscriber, Set existingSet, Set newSet) {
    SET_UPDATER.compareAndSet(subscriber, null, newSet);
  }

  /**
   * Not a plain read: each call decrements the counter and returns the new value.
   */
  @Override public final int sizeOf(AggregateState subscriber) {
    return COUNT_UPDATER.decrementAndGet(subscriber);
  }

  public AtomicFieldUpdaters(byte[] bytes) {
    super(null);
  }
}
