/*
 * Dispatches a Runnable through an oo0oooOO delegate after null checks on both arguments. OooOoo0
 * returns true whenever oooooOo.OooO0o0().Oooo0OO().OooOoo0(context) does, and otherwise the
 * negation of delegate.OooO0O0().
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class DispatcherWrapper extends oOooooo0 {

  @FieldMarker
  @NonNull
  public final oo0oooOO delegate = new oo0oooOO();

  @Override
  public void OooOoO(@NonNull ooOOO0oO context, @NonNull Runnable block) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(block, "block");
    this.delegate.OooO0OO(context, block);
  }

  @Override
  public boolean OooOoo0(@NonNull ooOOO0oO context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return oooooOo.OooO0o0().Oooo0OO().OooOoo0(context) ? true : !this.delegate.OooO0O0();
  }
}
