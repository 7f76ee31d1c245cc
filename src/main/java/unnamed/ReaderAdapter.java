/*
 * A provider that builds a fresh ViewCollector on every get call. Each one comes from a new object
 * made by the wrapped DualTyped and cast to ProviderFactory15, and of is only a static shortcut
 * for the constructor.
 */
package unnamed;

public final class ReaderAdapter implements Provider2 {
    public final DualTyped readerCollectionProducer;

    public ReaderAdapter(DualTyped readerCollectionProducer) {
        this.readerCollectionProducer = readerCollectionProducer;
    }

    public static ReaderAdapter of(DualTyped readerCollectionProducer) {
        return new ReaderAdapter(readerCollectionProducer);
    }

    @Override
    public final ViewCollector get() {
        return new ViewCollector((ProviderFactory15) readerCollectionProducer.create());
    }
}
