package unnamed;

import java.util.Objects;

/**
 * A LifecycleListener that forwards start and stop to its controller's dispatcher.
 * 
 */
public final class ControllerBridge implements LifecycleListener2 {

    /** The controller. */
    public final AdLoaderSession2 controller;

    /**
     * Creates an instance of this observer.
     */
    public ControllerBridge(AdLoaderSession2 campaignContext) {
        // A null controller fails here instead of at the first lifecycle callback.
        this.controller = Objects.requireNonNull(campaignContext);
    }

    @Override
    public final void onStart() {
        controller.getDispatcher().dispatchStart();
    }

    @Override
    public final void onStop() {
        controller.getDispatcher().dispatchStop();
    }
}
