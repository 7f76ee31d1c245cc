package unnamed;

@GwtCompatible2
@GwtEmulation(emulated = true)
public abstract class EmulatedBase {
}
