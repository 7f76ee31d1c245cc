/*
 * Builds an array of renderers from a handler, video and audio event listeners, text and metadata
 * outputs, and a session manager that may be null.
 */
package unnamed;

import android.os.Handler;
import androidx.annotation.Nullable;

public interface RendererFactory {
    Renderer[] createRenderers(Handler handler, VideoEventListener videoRendererEventListener, AudioEventListener audioRendererEventListener, ListCallback textRendererOutput, MetadataOutput metadataRendererOutput, @Nullable SessionManager<CryptoConfig> sessionManager);
}
