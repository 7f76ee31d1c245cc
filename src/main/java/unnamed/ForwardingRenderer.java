/*
 * A frame-render listener that hands every rendered-frame callback, with its presentation time,
 * release time, format and media format unchanged, to the ClientHandle given at construction.
 */
package unnamed;

import android.media.MediaFormat;

public final class ForwardingRenderer implements FrameRenderListener {
    public final FrameRenderListener delegate;
    public final ClientHandle renderer;

    public ForwardingRenderer(ClientHandle renderer, FrameRenderListener delegate) {
        this.renderer = renderer;
        this.delegate = delegate;
    }

    @Override
    public final void onFrameRendered(long presentationTimeUs, long releaseTimeNs, Event4 format, MediaFormat mediaFormat) {
        renderer.onFrameRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
    }
}
