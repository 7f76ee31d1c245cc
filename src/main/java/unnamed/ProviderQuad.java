/*
 * Provider that builds a new CachingSupplier on every get, pulling the upstream, clock and
 * reporter from its injected providers at that moment.
 */
package unnamed;

public final class ProviderQuad implements Provider2 {
    public final DualTyped p2;
    public final DualTyped state;
    public final DualTyped tag;
    public ProviderQuad(DualTyped p2, DualTyped state, DualTyped tag, DualTyped tag2) {
        this.p2 = p2;
        this.state = state;
        this.tag = tag2;
    }
    public static ProviderQuad of(DualTyped p2, DualTyped state, DualTyped tag,
            DualTyped tag2) {
        return new ProviderQuad(p2, state, tag, tag2);
    }
    @Override
    public final Object get(){
        // p2 must be an UpstreamProvider and state must yield a Clock2, or these casts throw
        // ClassCastException.
        return (Object) new CachingSupplier(((UpstreamProvider)p2).getUpstream(), 2147483647L, (Clock2)state.get(),
                DispatcherProvider.getExecutor(), (ActionReporter)tag.get());
    }
}
