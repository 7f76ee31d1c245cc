/*
 * Provider that builds a new UnconfirmedClickHandler on each get from two injected providers.
 */
package unnamed;

public final class SessionProviderFactory2 implements Provider2 {
    public final DualTyped dcProvider;
    public final DualTyped clockProvider;

    public SessionProviderFactory2(DualTyped dualTyped, DualTyped dualTyped2) {
        this.dcProvider = dualTyped;
        this.clockProvider = dualTyped2;
    }

    public static SessionProviderFactory2 create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new SessionProviderFactory2(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // The first provider must be a DcProvider, and the second must return a Clock2, or the
        // casts throw ClassCastException.
        return new UnconfirmedClickHandler(((DcProvider) this.dcProvider).getDc(), (Clock2) this.clockProvider.get());
    }
}
