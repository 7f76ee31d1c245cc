/*
 * Forwards every lifecycle event to the first delegate. The second delegate is touched only by
 * onStart, which calls filterActive, and onProgress, which calls filterInactive; each of these
 * calls runs after the first delegate has handled the event.
 */
package unnamed;

public final class ForwardingListener implements ServiceEventListener {
  public final ServiceEventHandler firstDelegate;
  public final ImmutableSetWrapper secondDelegate;

  public ForwardingListener(ServiceEventHandler firstDelegate, ImmutableSetWrapper secondDelegate) {
    this.firstDelegate = firstDelegate;
    this.secondDelegate = secondDelegate;
  }

  @Override
  public void onStart() {
    firstDelegate.onStart();
    // If the first delegate's onStart throws, filterActive is not reached.
    secondDelegate.filterActive();
  }

  @Override
  public void onStop() {
    firstDelegate.onStop();
  }

  @Override
  public void onPause() {
    firstDelegate.onPause();
  }

  @Override
  public void onResume() {
    firstDelegate.onResume();
  }

  @Override
  public void onDestroy() {
    firstDelegate.onDestroy();
  }

  @Override
  public void onCreate() {
    firstDelegate.onCreate();
  }

  @Override
  public void onLoad() {
    firstDelegate.onLoad();
  }

  @Override
  public void onReady() {
    firstDelegate.onReady();
  }

  @Override
  public void onClose() {
    firstDelegate.onClose();
  }

  @Override
  public void onRefresh() {
    firstDelegate.onRefresh();
  }

  @Override
  public void onProgress(int i) {
    firstDelegate.onProgress(i);
    // The progress value is not passed to the second delegate, and this call is reached only if
    // onProgress returns normally.
    secondDelegate.filterInactive();
  }
}
