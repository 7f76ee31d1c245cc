/*
 * Provider that builds a new RemoteVideoCallback from the stored DualTyped's descriptor on every
 * get call.
 */
package unnamed;

public final class ProviderFactory8 implements Provider2 {
    public final DualTyped provider;

    public ProviderFactory8(DualTyped dualTyped) {
        this.provider = dualTyped;
    }

    public static ProviderFactory8 of(DualTyped dualTyped) {
        return new ProviderFactory8(dualTyped);
    }

    @Override
    public final RemoteVideoCallback get() {
        // The DualTyped must also be a DescriptorProvider, or this cast throws ClassCastException.
        return new RemoteVideoCallback(((DescriptorProvider) this.provider).provideDescriptor());
    }
}
