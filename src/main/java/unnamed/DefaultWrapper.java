package unnamed;

public final class DefaultWrapper extends AbstractBuilder implements BuilderContract {
  /**
   * Always throws NullPointerException; only the BuilderAccess constructor builds an instance.
   */
  public DefaultWrapper() {
    super(null);
    throw null;
  }
  
  public DefaultWrapper(BuilderAccess builderParent) {
    super(LiteMessage4.getDefaultInstance());
  }
}
