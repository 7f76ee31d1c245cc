/*
 * Adapts ForwardingListenerBase callbacks to Listener4: plain messages pass through unchanged,
 * while data callbacks are wrapped in BundleData and then AdLoader3 and delivered through onEvent.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Forwards calls to the provided {@link Listener4}.
 */
public final class MessageForwarder extends ForwardingListenerBase {
    public final Listener4 listener;

    public MessageForwarder(final QueryInfoLoader loader, final Listener4 listener) {
        this.listener = listener;
        // The loader is only null-checked, not kept; a null loader makes construction throw
        // NullPointerException.
        Objects.requireNonNull(loader);
    }

    @Override
    public final void onMessage(final String message) {
        listener.onMessage(message);
    }

    @Override
    public final void onDataReceived(
        final String data, final String sequence, final Bundle bundle) {
        // BundleData takes bundle before sequence, the reverse of this method's parameter order.
        BundleData bundleData = new BundleData(data, bundle, sequence);
        AdLoader3 loadAdError = new AdLoader3(bundleData);
        listener.onEvent(loadAdError);
    }
}
