/*
 * Maps each ad listener callback onto a static LifecycleHooks call, passing itself: a failure goes
 * to onEvent with the error, a click to onCreate, a close to onStart and an open to onStop.
 */
package unnamed;

public final class LifecycleDelegate implements AdEventListener6 {
    @Override // unnamed.AdEventListener6
    public void onAdFailedToLoad(AdError wrapper2) {
        LifecycleHooks.onEvent(this, wrapper2);
    }

    @Override // unnamed.AdEventListener6
    public void onAdClicked() {
        LifecycleHooks.onCreate(this);
    }

    @Override // unnamed.AdEventListener6
    public void onAdClosed() {
        LifecycleHooks.onStart(this);
    }

    @Override // unnamed.AdEventListener6
    public void onAdOpened() {
        LifecycleHooks.onStop(this);
    }
}
