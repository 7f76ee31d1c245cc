/*
 * Holds only a static no-op method under GWT compatibility annotations.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible2
@GwtCompatible(emulated = true)
public final class Emulation {

  // Intentionally does nothing.
  public static void noOp() {}
}
