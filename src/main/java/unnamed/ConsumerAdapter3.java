/*
 * Forwards each progress notification by handing the fixed request parameters to the given sink.
 */
package unnamed;

public final class ConsumerAdapter3 implements ProgressListener3 {
    public final AdRequestParams params;

    public ConsumerAdapter3(AdRequestParams adRequestParams) {
        this.params = adRequestParams;
    }

    @Override // unnamed.ProgressListener3
    public final void onProgressChanged(ListenerSink listenerSink) {
        listenerSink.handleParams(this.params);
    }
}
