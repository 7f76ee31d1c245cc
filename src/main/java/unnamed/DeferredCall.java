/*
 * Runnable that, when run, calls the owner's handler with the stored key and a null second
 * argument.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final HandlerOwner owner;
    public final String key;

    public DeferredCall(HandlerOwner handlerOwner, String str) {
        this.owner = handlerOwner;
        this.key = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.handler.handle(this.key, null);
    }
}
