/*
 * Adapter listener that turns lifecycle callbacks into calls on four collaborators. Opened and
 * closed go to the display source, and started and progress go to the progress listener.
 * Dispatched goes to the event notifier, while completed, rewarded and reward-cleared go to the
 * reward broadcaster. The set-up, failure and detach callbacks do nothing, and no method reads the
 * wrapper argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbg;

import java.util.Objects;

public final class ListenerAdapter2 extends AdapterListenerBase {
    public final CompositeListener progressListener;
    public final ListenerSetNotifier eventNotifier;
    public final ResponseSource displaySource;
    public final ListenerBroadcaster rewardBroadcaster;

    public ListenerAdapter2(AdapterAdLoader loader, CompositeListener progressListener, ListenerSetNotifier eventNotifier, ResponseSource displaySource, ListenerBroadcaster rewardBroadcaster) {
        this.progressListener = progressListener;
        this.eventNotifier = eventNotifier;
        this.displaySource = displaySource;
        this.rewardBroadcaster = rewardBroadcaster;
        // The loader is only checked for null and is not kept.
        Objects.requireNonNull(loader);
    }

    @Override
    public final void onSetUpDone(WrappedObject wrapper) {
    }

    @Override
    public final void onOpened(WrappedObject wrapper) {
        this.displaySource.notifyOpened();
    }

    @Override
    public final void onSetUpFailed(WrappedObject wrapper, int code) {
    }

    @Override
    public final void onCompleted(WrappedObject wrapper) {
        this.rewardBroadcaster.notifyCompleted();
    }

    @Override
    public final void onStarted(WrappedObject wrapper) {
        this.progressListener.onStart();
    }

    @Override
    public final void onRewardCleared(WrappedObject wrapper) {
        // A cleared reward is reported as a null item through the same notifyReward call that
        // onRewarded uses.
        this.rewardBroadcaster.notifyReward(null);
    }

    @Override
    public final void onDetached(WrappedObject wrapper) {
    }

    @Override
    public final void onDispatched(WrappedObject wrapper) {
        this.eventNotifier.dispatchEvent();
    }

    @Override
    public final void onFailed(WrappedObject wrapper, int code) {
    }

    @Override
    public final void onRewarded(WrappedObject wrapper, zzcbg item) {
        this.rewardBroadcaster.notifyReward(item);
    }

    @Override
    public final void onProgress(WrappedObject wrapper) {
        // Progress is always reported with the fixed value 4.
        this.progressListener.onProgress(4);
    }

    @Override
    public final void onClosed(WrappedObject wrapper) {
        this.displaySource.notifyClosed();
    }
}
