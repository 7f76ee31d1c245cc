package unnamed;

public final class SourceSubscriber extends SubscriberBase {

    public final ResultListener4 source;

    public SourceSubscriber(ResultListener4 source) {
        this.source = source;
    }

    @Override
    public final void onSubscribe(CallbackPayload payload) {
        // Each payload is wrapped in a new NativeAdImpl and passed to the source at once.
        NativeAdImpl ad = new NativeAdImpl(payload);
        source.onResult(ad);
    }
}
