/*
 * The slot's single atomic reference moves between four states: null when free, NONE when taken
 * with nothing pending, PENDING when an update arrived with no waiter, or a suspended
 * continuation. tryAcquire claims a free slot as NONE and takeSuspended frees it again.
 * awaitSignal parks a continuation in place of NONE, while resumeWaiter either wakes that
 * continuation or records PENDING; isCancelledAndReset returns the slot to NONE and reports
 * whether PENDING had been set.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

/**
 * Per-collector slot of a state flow that records whether an update is pending.
 */
@SourceDebugExtension({"SMAP\n" +
    "StateFlow.kt\n" +
    "Kotlin\n" +
    "*S Kotlin\n" +
    "*F\n" +
    "+ 1 StateFlow.kt\n" +
    "kotlinx/coroutines/flow/StateFlowSlot\n" +
    "+ 2 Concurrent.common.kt\n" +
    "kotlinx/coroutines/internal/Concurrent_commonKt\n" +
    "+ 3 fake.kt\n" +
    "kotlin/jvm/internal/FakeKt\n" +
    "+ 4 CancellableContinuation.kt\n" +
    "kotlinx/coroutines/CancellableContinuationKt\n" +
    "*L\n" +
    "1#1,433:1\n" +
    "37#2,2:434\n" +
    "1#3:436\n" +
    "351#4,11:437\n" +
    "*S KotlinDebug\n" +
    "*F\n" +
    "+ 1 StateFlow.kt\n" +
    "kotlinx/coroutines/flow/StateFlowSlot\n" +
    "*L\n" +
    "280#1:434,2\n" +
    "303#1:437,11\n" +
    "*E\n"})
public final class WaiterSlot extends SharedFlowSlotBase<StateFlowImpl<?> > {

  public static final AtomicReference getSlot(WaiterSlot ref) {
    return ref.slot;
  }

  @NonNull
  public final AtomicReference<Object> slot = new AtomicReference<>(null);

  @Override
  public boolean tryAcquire(@NonNull StateFlowImpl<?> allowed) {
    // Only a free (null) slot can be claimed.
    if (AtomicReferences.getValue(this.slot) != null) {
      return false;
    }
    AtomicReferences.setValue(this.slot, StateFlowSymbols.getNone());
    return true;
  }

  @NonNull
  @Override
  public Continuation2<Unit>[] takeSuspended(@NonNull StateFlowImpl<?> allowed) {
    AtomicReferences.setValue(this.slot, (Object) null);
    return SharedFlowConstants.EMPTY_RESUMES;
  }

  @Nullable
  public final Object awaitSignal(@NonNull Continuation2<? super Unit> $completion) {
    // Mode 1 makes the continuation cancellable; initCancellability must run before the
    // continuation is published to the slot.
    CancellableContinuationImpl cont = new CancellableContinuationImpl<>(CoroutineStarter.intercepted($completion), 1);
    cont.initCancellability();
    // Parks only if the slot is exactly NONE; otherwise, e.g. PENDING, the collector is resumed at
    // once and does not suspend.
    if (!(getSlot(this).compareAndSet(StateFlowSymbols.getNone(), cont))) {
      Result3.Companion companion = Result3.Companion;
      Object resumed = Result3.constructorImpl(Unit.INSTANCE);
      cont.resumeWith(resumed);
    }

    Object result = cont.getResult();
    if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
      DebugProbesKt.probeCoroutineSuspended($completion);
    }

    // Passes the suspension marker through so the caller suspends; otherwise completion is
    // reported as Unit.
    return result == CoroutineIntrinsics.getCoroutineSuspended() ? result : Unit.INSTANCE;
  }

  public final void resumeWaiter() {
    AtomicReference ref$iv = this.slot;

    while (true) {
      Object cur = AtomicReferences.getValue(ref$iv);
      // A free slot or one already PENDING needs no action.
      if (cur != null && cur != StateFlowSymbols.getPending()) {
        if (cur != StateFlowSymbols.getNone()) {
          // Another thread changed the slot between read and swap, so the loop rereads it.
          if (!this.slot.compareAndSet(cur, StateFlowSymbols.getNone())) {
            continue;
          }

          Continuation2 it = (CancellableContinuationImpl) cur;
          Result3.Companion companion = Result3.Companion;
          it.resumeWith(Result3.constructorImpl(Unit.INSTANCE));
          return;
        }

        // No waiter yet, so PENDING is left for the next awaitSignal; a failed swap loops again.
        if (this.slot.compareAndSet(cur, StateFlowSymbols.getPending())) {
          return;
        }
      } else {
        return;
      }
    }
  }

  public final boolean isCancelledAndReset() {
    Object previous = this.slot.getAndSet(StateFlowSymbols.getNone());
    // The slot must have been acquired, so its previous value is never null here.
    Intrinsics.checkNotNull(previous);
    return previous == StateFlowSymbols.getPending();
  }
}
