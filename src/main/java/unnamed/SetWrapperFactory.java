/*
 * Each get wraps the set returned by the provider in a new StartOnceSet; the provider must be a
 * MergedSetProvider or the cast fails.
 */
package unnamed;

public final class SetWrapperFactory implements Provider2
{
    public final DualTyped provider;

    public SetWrapperFactory(final DualTyped provider) {
        this.provider = provider;
    }

    public static SetWrapperFactory create(final DualTyped dualTyped) {
        return new SetWrapperFactory(dualTyped);
    }

    @Override
    public final Object get() {
        return new StartOnceSet(((MergedSetProvider) this.provider).get());
    }
}
