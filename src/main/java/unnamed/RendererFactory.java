package unnamed;

import android.os.Handler;

public interface RendererFactory {
    Renderer[] createRenderers(Handler handler, VideoEventListener videoRendererEventListener, AudioEventListener audioRendererEventListener, ListCallback textRendererOutput, MetadataOutput metadataRendererOutput, @Nullable4 SessionManager<CryptoConfig> sessionManager);
}
