/*
 * Produces a signal future that holds adapter version data for the adapter classes listed in
 * config. It returns a cached writer, a fresh background collection or an empty bundle. The writer
 * in signalStore is cached only when ADAPTER_SIGNAL_VERSIONS is on. The cancelled flag is set
 * before each collection, so a later call with that flag off gets the empty bundle for as long as
 * cancelled stays set.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbwv;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Collects the SDK and adapter versions of the configured mediation adapters.
 */
public final class SignalCollector4 implements InfoProvider {
  public final ListeningExecutorService2 executor;
  public final CombinedResult loader;
  public final TaskRunner3 featureFlags;
  public final TrackedState signalStore;

  public SignalCollector4(
      ListeningExecutorService2 executor,
      CombinedResult loader,
      TaskRunner3 featureFlags,
      TrackedState signalStore) {
    this.executor = executor;
    this.loader = loader;
    this.featureFlags = featureFlags;
    this.signalStore = signalStore;
  }

  @Override
  public final ListenableFuture getSignals() {
    // A stored writer is reused only while the flag is on; with the flag off it is ignored.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.ADAPTER_SIGNAL_VERSIONS)
        && signalStore.getTarget() != null) {
      return Futures.immediateFuture(signalStore.getTarget());
    } else if (!StringUtil.isNullOrEmpty(
            (String) ConfigManager.getInstance().get(AdFlags.SIGNAL_ADAPTER_CLASSES))
        && ((Boolean) ConfigManager.getInstance().get(AdFlags.ADAPTER_SIGNAL_VERSIONS)
            || (!signalStore.isCancelled() && featureFlags.isEnabled()))) {
      signalStore.setCancelled(true);
      return executor.submitCallableListenable(
          () -> {
            // Entries are split on semicolons, so "a.B;c.D" yields two classes, each keyed by its
            // own name in the result bundle.
            List<String> adapterClasses =
                Arrays.asList(
                    ((String) ConfigManager.getInstance().get(AdFlags.SIGNAL_ADAPTER_CLASSES))
                        .split(";"));
            Bundle bundle = new Bundle();
            for (String adapterClass : adapterClasses) {
              try {
                MediationAdapter adapter = loader.create(adapterClass, new JSONObject());
                adapter.initialize();
                boolean unsanitized = featureFlags.isEnabled();
                Bundle adapterBundle = new Bundle();
                // The SDK version is added when the flag is off or featureFlags reports enabled;
                // the adapter version is always attempted.
                if (!(Boolean) ConfigManager.getInstance().get(AdFlags.ADAPTER_SIGNAL_VERSIONS)
                    || unsanitized) {
                  try {
                    zzbwv sdkVersion = adapter.getSdkVersion();
                    if (sdkVersion != null) {
                      adapterBundle.putString("sdk_version", sdkVersion.toString());
                    }
                  } catch (AdapterException ignored) {
                  }
                }
                try {
                  zzbwv adapterVersion = adapter.getAdapterVersion();
                  if (adapterVersion != null) {
                    adapterBundle.putString("adapter_version", adapterVersion.toString());
                  }
                } catch (AdapterException ignored) {
                }
                // A failure creating or initializing an adapter skips this put, so that class gets
                // no entry; a failing version getter only drops its own key.
                bundle.putBundle(adapterClass, adapterBundle);
              } catch (AdapterException ignored) {
              }
            }
            InstalledAdapterDataWriter writer = new InstalledAdapterDataWriter(bundle);
            if ((Boolean) ConfigManager.getInstance().get(AdFlags.ADAPTER_SIGNAL_VERSIONS)) {
              signalStore.setTarget(writer);
            }
            return writer;
          });
    } else {
      // When neither branch applies, returns a writer over an empty bundle right away.
      return Futures.immediateFuture(new InstalledAdapterDataWriter(new Bundle()));
    }
  }

  @Override
  public final int getSignalType() {
    return 1;
  }
}
