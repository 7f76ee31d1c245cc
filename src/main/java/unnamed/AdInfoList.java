/*
 * Builds a JSON array of per-item ad info records, loading the items once from a list the source
 * supplies. toJson returns an empty array and schedules a load through the source when neither
 * this object nor the source has loaded; otherwise it fills the list from the source's info list
 * and then serializes each record. The list and the loaded flag are read and written only while
 * holding lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbwv;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import androidx.annotation.GuardedBy;

public final class AdInfoList {
  public final Value2 resolver;
  public final TaskRunner3 source;

  @GuardedBy("lock")
  public final List infos;

  public final Object lock = new Object();

  @GuardedBy("lock")
  public boolean loaded;

  public AdInfoList(TaskRunner3 source, Value2 resolver) {
    this.source = source;
    this.resolver = resolver;
    this.infos = new ArrayList<>();
  }

  public final void requestLoad() {
    // The callback is given this instance and handed to the source's execute.
    ListCallbackAdapter callback = new ListCallbackAdapter(this);
    source.execute(callback);
  }

  public final JSONArray toJson() throws JSONException {
    JSONArray array = new JSONArray();
    synchronized (lock) {
      if (!loaded) {
        TaskRunner3 runner = source;
        if (!runner.isLoaded()) {
          requestLoad();
          // Returns without waiting, so a caller sees an empty array until a later call made after
          // loading.
          return array;
        }
        populateInfos(runner.getInfoList());
      }
      for (AdInfo info : (List<AdInfo>) infos) {
        array.put(info.toJson());
      }
      return array;
    }
  }

  public final void appendInfos(List list) {
    populateInfos(list);
  }

  /**
   * Runs at most once. The reentrant monitor lets toJson call this while it already holds lock.
   */
  public final void populateInfos(List list) {
    synchronized (lock) {
      if (!loaded) {
        for (zzbqu item : (List<zzbqu>) list) {
          // Both flags are read again for every item.
          boolean secondaryAdsEnabled =
              (Boolean) ConfigManager.getInstance().get(AdFlags.AD_TEXT_FLAG);
          String config;
          // config stays the empty string when the flag is off, no request config exists, or it
          // has no secondary ad.
          if (secondaryAdsEnabled) {
            AdRequestConfig2 requestConfig = resolver.getRequestConfig(item.Ooooo00);
            if (requestConfig != null) {
              zzbwv secondaryAd = requestConfig.secondaryAd;
              if (secondaryAd != null) {
                config = secondaryAd.toString();
              } else {
                config = "";
              }
            } else {
              config = "";
            }
          } else {
            config = "";
          }
          AdRequestConfig2 cfg;
          // Short-circuits, so the resolver is queried only when the flag is true.
          boolean enabled =
              (Boolean) ConfigManager.getInstance().get(AdFlags.AD_ENABLED_FLAG)
                  && (cfg = resolver.getRequestConfig(item.Ooooo00)) != null
                  && cfg.enabled;

          String id = item.Ooooo00;
          infos.add(
              new AdInfo(
                  id,
                  config,
                  resolver.isAllowed(id),
                  item.Ooooo0o ? 1 : 0,
                  item.OooooOO,
                  item.OooooO0,
                  enabled));
        }
        // Set even for an empty list, so an empty load still blocks later loads.
        this.loaded = true;
      }
    }
  }
}
