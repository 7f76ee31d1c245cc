/*
 * Event callback holding a fixed int, which it passes to onProgress of the ServiceEventListener
 * given to dispatch.
 */
package unnamed;

public final class IntCallbackTask implements EventCallback {
    public final int index;

    public IntCallbackTask(int i) {
        this.index = i;
    }

    @Override // unnamed.EventCallback
    public final void dispatch(Object obj) {
        ((ServiceEventListener) obj).onProgress(this.index);
    }
}
