package unnamed;

@GwtCompatible2
@CompatibilityMarker(emulated = true)
public final class Emulation {

  // Intentionally does nothing.
  public static void noOp() {}
}
