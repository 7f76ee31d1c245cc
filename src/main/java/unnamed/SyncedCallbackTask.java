package unnamed;

/**
 * A {@link Runnable} that, while holding the lock of a {@link ListenerDispatcher}, passes the
 * callback to the dispatcher's listener if one is set.
 */
public final class SyncedCallbackTask implements Runnable {
  public final ListenerDispatcher owner;
  public final Task6 callback;

  public SyncedCallbackTask(ListenerDispatcher owner, Task6 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    synchronized (ListenerDispatcher.getLock(owner)) {
      if (ListenerDispatcher.getListener(owner) != null) {
        ListenerDispatcher.getListener(owner).onSuccess(callback);
      }
    }
  }
}
