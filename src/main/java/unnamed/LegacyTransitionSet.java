/*
 * Deprecated setters on top of AnimationState that write its four plain transition fields (enter,
 * reenter, return, exit) and its four shared-transition fields, one at a time, all to one value,
 * or all four from separate arguments. Each setter only assigns, with no copying or validation, so
 * a null argument is stored as is.
 */
package unnamed;

@Deprecated
public class LegacyTransitionSet extends AnimationState {
    @Deprecated
    public void setAllTransitions(Transition transition) {
        // All four plain slots end up referring to the same Transition object, so a later change
        // to that object shows in each of them.
        this.enterTransition = transition;
        this.reenterTransition = transition;
        this.returnTransition = transition;
        this.exitTransition = transition;
    }

    @Deprecated
    public void setSharedExitTransition(SharedTransition transition) {
        // Only the shared exit slot changes; the other three shared slots keep their values.
        this.sharedExitTransition = transition;
    }

    @Deprecated
    public void setAllSharedTransitions(SharedTransition transition) {
        // Shared counterpart of setAllTransitions; the plain transition fields are left untouched.
        this.sharedEnterTransition = transition;
        this.sharedReenterTransition = transition;
        this.sharedReturnTransition = transition;
        this.sharedExitTransition = transition;
    }

    @Deprecated
    public void setExitTransition(Transition transition) {
        this.exitTransition = transition;
    }

    @Deprecated
    public void setReturnTransition(Transition transition) {
        this.returnTransition = transition;
    }

    @Deprecated
    public void setSharedReturnTransition(SharedTransition transition) {
        this.sharedReturnTransition = transition;
    }

    @Deprecated
    public void setTransitions(Transition enterTransition, Transition reenterTransition, Transition returnTransition, Transition exitTransition) {
        // Arguments map by position, so swapping two of them swaps the slots those transitions
        // land in.
        this.enterTransition = enterTransition;
        this.reenterTransition = reenterTransition;
        this.returnTransition = returnTransition;
        this.exitTransition = exitTransition;
    }

    @Deprecated
    public void setSharedTransitions(SharedTransition sharedEnter, SharedTransition sharedReenter, SharedTransition sharedReturn, SharedTransition sharedExit) {
        // Same positional order as setTransitions: enter, reenter, return, exit.
        this.sharedEnterTransition = sharedEnter;
        this.sharedReenterTransition = sharedReenter;
        this.sharedReturnTransition = sharedReturn;
        this.sharedExitTransition = sharedExit;
    }

    @Deprecated
    public void setSharedEnterTransition(SharedTransition transition) {
        this.sharedEnterTransition = transition;
    }

    @Deprecated
    public void setSharedReenterTransition(SharedTransition transition) {
        this.sharedReenterTransition = transition;
    }

    @Deprecated
    public void setEnterTransition(Transition transition) {
        this.enterTransition = transition;
    }

    @Deprecated
    public void setReenterTransition(Transition transition) {
        this.reenterTransition = transition;
    }
}
