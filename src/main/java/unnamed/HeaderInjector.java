/*
 * On each progress change, rewrites the sink's message so its header carries the value held in the
 * config.
 */
package unnamed;

public final class HeaderInjector implements ProgressListener3 {
    public final ServicePair config;

    public HeaderInjector(ServicePair config) {
        this.config = config;
    }

    @Override
    public final void onProgressChanged(ListenerSink sink) {
        ActionListBuilder builder = sink.getMessage().toBuilder();
        HeaderEntry headers = sink.getMessage().getHeader().toBuilder();
        // Read through config.second.info at each call, so the latest value is used rather than
        // one fixed at construction.
        headers.setValue(this.config.second.info.headerValue);
        builder.addSettingBuilder(headers);
        sink.setMessage(builder);
    }
}
