/*
 * Adapts session callbacks onto a SessionKeys instance, passing each event and its state straight
 * through. The two step callbacks share one handler and are told apart by the step number 1 or 2.
 */
package unnamed;

public final class CallbackDelegate implements SessionCallback {
    public final SessionKeys delegate;

    public CallbackDelegate(SessionKeys sessionKeys) {
        this.delegate = sessionKeys;
    }

    @Override // unnamed.SessionCallback
    public final void onEnd(SessionEnd end, SessionState state) {
        this.delegate.handleEnd(end, state);
    }

    @Override // unnamed.SessionCallback
    public final void onStart(SessionStart start, SessionState state) {
        this.delegate.handleStart(start, state);
    }

    @Override // unnamed.SessionCallback
    public final void onStepOne(SessionStep step, SessionState state) {
        // Step number 1 marks the first step for the shared step handler.
        this.delegate.handleStep(step, state, 1);
    }

    @Override // unnamed.SessionCallback
    public final void onStepTwo(SessionStep step, SessionState state) {
        this.delegate.handleStep(step, state, 2);
    }
}
