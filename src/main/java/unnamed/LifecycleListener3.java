/*
 * Callbacks for the open, ready, failed and closed stages of a lifecycle subject.
 */
package unnamed;

public interface LifecycleListener3 {
    void onClosed(LifecycleSubject lifecycleSubject);

    void onFailed(LifecycleSubject lifecycleSubject, Throwable error);

    void onOpened(LifecycleSubject lifecycleSubject);

    void onReady(LifecycleSubject lifecycleSubject);
}
