/*
 * Produces a value on each get() from three providers: the first supplies a PersistenceConfig, and
 * the second and third are cast to reach a creator and its settings.
 */
package unnamed;

public final class CompositeProvider3 implements Factory2 {
    public final Provider3 first;
    public final Provider3 second;
    public final Provider3 third;

    public CompositeProvider3(Provider3 first, Provider3 second, Provider3 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static CompositeProvider3 of(Provider3 first, Provider3 second, Provider3 third) {
        return new CompositeProvider3(first, second, third);
    }

    @Override
    public final Object get() {
        PersistenceConfig config = (PersistenceConfig)this.first.get();
        // Throws ClassCastException if the second or third provider is not a LogReader or a
        // LogSource respectively.
        return ((LogReader)this.second).get().create(config, ((LogSource)this.third).getValue().settings);
    }
}
