/*
 * Wraps one JsEngineLoader, built once from the context, version info, tag, executor and the two
 * default specs, and passes that same loader to every ad loader and ActiveViewUpdater it creates,
 * so they all share one engine.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import androidx.annotation.VisibleForTesting;

@ParameterAnnotation
public final class AdRequestBuilder3 {

  @VisibleForTesting
  public static final Callback7 defaultSizeSpec = new PlaceholderImpl();

  @VisibleForTesting
  public static final Callback7 defaultTypeSpec = new TypeImpl();

  public final JsEngineLoader loader;

  public AdRequestBuilder3(Context context, VersionInfoParcel versionInfoParcel, String tag,
      @UnknownNullness Executor2 asyncExecutor) {
    JsEngineLoader loader = new JsEngineLoader(
        context, versionInfoParcel, tag, defaultSizeSpec, defaultTypeSpec, asyncExecutor
    );

    this.loader = loader;
  }

  public final ResultConverter newAdLoader(String clientHost, JsonConverter chain,
      JsonValueReader clientRequestContext) {
    return new AdLoaderImpl(this.loader, clientHost, chain, clientRequestContext);
  }

  public final ActiveViewUpdater newPoolHolder() {
    return new ActiveViewUpdater(this.loader);
  }

  /**
   * Tears down the loader that objects returned by newAdLoader and newPoolHolder still hold.
   */
  public final void destroy() {
    this.loader.destroy();
  }

}
