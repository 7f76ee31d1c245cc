/*
 * Resolves a named adapter for an ad load. When the RTB flag is on, the RTB factory creates it,
 * and otherwise the registry looks it up. A found adapter is wrapped with a new RemoteService and
 * the name into AdLoadParams, and a missing one gives null.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class RtbSignalProvider implements ResponseParser {
  public final RtbAdapterRegistry adapterFactory;
  public final CombinedResult rtbAdapterFactory;

  public RtbSignalProvider(
      RtbAdapterRegistry adapterFactory, CombinedResult rtbAdapterFactory) {
    this.adapterFactory = adapterFactory;
    this.rtbAdapterFactory = rtbAdapterFactory;
  }

  @Nullable
  @Override
  public final AdLoadParams createAdapter(String adapterName, JSONObject options)
      throws AdException {
    AdLoaderService adapter;
    // The flag is read on each call, so the source of the adapter can change between calls.
    if (((Boolean)
        ConfigManager.getInstance().get(AdFlags.RTB_ENABLED))) {
      try {
        adapter = rtbAdapterFactory.createRtbAdapter(adapterName);
      } catch (RemoteException e) {
        int level = LogSettings.level;
        Logger2.error(
            "Coundn't create RTB adapter: ", e);
        // A RemoteException is logged and treated as no adapter, so the method returns null
        // instead of throwing.
        adapter = null;
      }
    } else {
      adapter = adapterFactory.getAdapter(adapterName);
    }
    // Callers must handle null, which is returned whenever neither path yields an adapter.
    return adapter == null
        ? null
        : new AdLoadParams(adapter, new RemoteService(), adapterName);
  }
}
