/*
 * On each progress change, submits the AdRequestParams given at construction to the ListenerSink
 * passed in.
 */
package unnamed;

public final class ForwardingAction
        implements ProgressListener3
{
    public final AdRequestParams target;

    public ForwardingAction(final AdRequestParams target) {
        super();
        this.target = target;
    }

    @Override
    public final void onProgressChanged(final ListenerSink jsonLoader) {
        jsonLoader.submit(this.target);
    }
}
