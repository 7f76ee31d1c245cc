package unnamed;

/**
 * Holds mutable values together with an {@link ExtensionRegistry}.
 */
public final class MessageBuilder4 {
  public final ExtensionRegistry registry;
  public int mode;
  public Object value;
  public int flags;
  public long offset;

  public MessageBuilder4(){
    int n = ExtensionRegistry.ZERO;
    int p = Defaults.FLAGS;
    // The no-argument form always uses the EMPTY registry.
    this.registry = ExtensionRegistry.EMPTY;
  }
  public MessageBuilder4(ExtensionRegistry registry) {
    // getClass() throws NullPointerException for a null registry.
    registry.getClass();
    this.registry = registry;
  }
}
