package unnamed;

public class StateUpdater extends BaseStateUpdater {
    public StateUpdater(AnimState animState) {
        super(animState);
    }

    // Copies the source value into the rendered target and marks the state as updated.
    public void syncState(StateEvent event) {
        // Throws ClassCastException unless animState is a RenderedAnimState. The event is not
        // read.
        AnimState sameState = animState;
        ((RenderedAnimState) sameState).target.value = sameState.source.getValue();
        updated = true;
    }
}
