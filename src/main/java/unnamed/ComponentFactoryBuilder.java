/*
 * Calls must come in order: next stores the callback and returns this same builder, then getState
 * builds a ComponentSessionProvider from both modules and that callback.
 */
package unnamed;

public final class ComponentFactoryBuilder implements OperationChain
{
    public final AppComponent5 sourceModule;
    public final SubcomponentImpl targetModule;
    public RemoteCallback2 remoteCallback2;
    
    public ComponentFactoryBuilder(final AppComponent5 sourceModule, final SubcomponentImpl targetModule, final byte[] bytes) {
        this.sourceModule = sourceModule;
        this.targetModule = targetModule;
    }

    @Override
    public final OperationChain next(final RemoteCallback2 remoteCallback2) {
        this.remoteCallback2 = remoteCallback2;
        return this;
    }

    @Override
    public final SessionComponent getState() {
        // Fails if next was never called, so getState cannot build a provider with no callback.
        Preconditions.checkBuilderRequirement(remoteCallback2, RemoteCallback2.class);
        return new ComponentSessionProvider(sourceModule, targetModule, remoteCallback2);
    }
}
