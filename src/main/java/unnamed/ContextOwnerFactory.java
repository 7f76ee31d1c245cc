/*
 * Builds a ContextOwner on each call from a new error-reporter holder, the shared IO executor and
 * the source text of the third provider.
 */
package unnamed;

public final class ContextOwnerFactory implements Factory2 {
  public final Provider3 urlProvider;

  public ContextOwnerFactory(Provider3 contextProvider,
      Provider3 secondProvider, Provider3 urlProvider) {
    this.urlProvider = urlProvider;
  }

  public static ContextOwnerFactory create(Provider3 contextProvider,
      Provider3 secondProvider, Provider3 urlProvider) {
    return new ContextOwnerFactory(contextProvider, secondProvider, urlProvider);
  }

  @Override
  public final ContextOwner get() {
    // urlProvider must be a StringFieldHolder, or the cast throws ClassCastException.
    return new ContextOwner(
        ErrorReportersHolder.create(),
        ClocksHolder.getIo(),
        ((StringFieldHolder) urlProvider).getSourceText());
  }
}
