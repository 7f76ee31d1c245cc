/*
 * Provider that creates a new AdQualityPinger per get call around whatever ActionReporter the
 * supplier returns at that moment.
 */
package unnamed;

public final class SourceWrapperFactory implements Provider2 {
    public final DualTyped reporterSupplier;

    public SourceWrapperFactory(DualTyped reporterSupplier) {
        this.reporterSupplier = reporterSupplier;
    }

    @Override
    public final Object get() {
        return new AdQualityPinger((ActionReporter) this.reporterSupplier.get());
    }

    public static SourceWrapperFactory create(DualTyped reporterSupplier) {
        return new SourceWrapperFactory(reporterSupplier);
    }
}
