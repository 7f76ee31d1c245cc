/*
 * Applied to an observer, which must be a TransferListener or a ClassCastException follows, it
 * calls onRequest with the request and handler fixed at construction.
 */
package unnamed;

public final class ConsumerAdapter4 implements ErrorCallback3 {
    public final SnapshotKey request;
    public final ResponseHandler handler;
    public ConsumerAdapter4(SnapshotKey request, ResponseHandler handler){this.request = request;this.handler = handler;}
    @Override
    public final void accept(Object observer){((TransferListener)observer).onRequest(request, handler);}
}
