/*
 * Runs an action and two callbacks at most once each, with the trigger chosen by
 * config.impressionType. Type 4 runs the action on onStart, type 1 on an active signal, and any
 * other type on onEvent. The AtomicBoolean flags turn repeats and concurrent calls into no-ops.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotListener implements Lifecycle, Lifecycle2, Listener22 {
    public final AdConfiguration config;
    public final Action2 action;
    public final Callback4 callbackB;
    public final Callback2 callbackC;
    public final AtomicBoolean firstRunDone;
    public final AtomicBoolean secondaryFired;
    public final AtomicBoolean tertiaryFired;

    public OneShotListener(AdConfiguration config, Action2 action, Callback4 callbackB, Callback2 callbackC) {
        this.config = config;
        this.action = action;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.firstRunDone = new AtomicBoolean();
        this.secondaryFired = new AtomicBoolean();
        this.tertiaryFired = new AtomicBoolean();
    }

    private void runOnce() {
        if (this.firstRunDone.compareAndSet(false, true)) {
            this.action.run();
        }
    }

    @Override // unnamed.Lifecycle
    public final void onEvent() {
        synchronized (this) {
            int type = this.config.impressionType;
            if (type != 1 && type != 4) {
                runOnce();
            }
        }
    }

    @Override
    public final void onStart() {
        if (this.config.impressionType == 4) {
            runOnce();
        }
    }

    @Override
    public final void onStop() {
    }

    /**
     * The first active signal runs callbackB whatever the type, and with type 4 also dispatches
     * callbackC once; inactive signals do nothing.
     */
    @Override // unnamed.Listener22
    public final void onSignal(Signal signal) {
        int type = this.config.impressionType;
        if (type != 1) {
            if (type == 4 && signal.active && this.tertiaryFired.compareAndSet(false, true)) {
                this.callbackC.dispatchOnce();
            }
        } else if (signal.active) {
            runOnce();
        }
        if (signal.active && this.secondaryFired.compareAndSet(false, true)) {
            this.callbackB.run();
        }
    }
}
