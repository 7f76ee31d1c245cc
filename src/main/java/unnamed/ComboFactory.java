/*
 * Supplies a ComboResult made from the AdLoaderSession that firstSupplier returns and the
 * component read from secondSupplier.
 */
package unnamed;

public final class ComboFactory implements ValueFactory {
    public final DualTyped firstSupplier;
    public final DualTyped secondSupplier;

    public ComboFactory(DualTyped firstSupplier, DualTyped secondSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    public static ComboFactory create(DualTyped firstSupplier, DualTyped secondSupplier) {
        return new ComboFactory(firstSupplier, secondSupplier);
    }

    @Override
    public final Object get() {
        AdLoaderSession first = (AdLoaderSession) firstSupplier.get();
        // secondSupplier is cast to ComponentProvider, not read through get, so it must implement
        // that type or this line throws ClassCastException.
        return new ComboResult(first, ((ComponentProvider) secondSupplier).getComponent());
    }
}
