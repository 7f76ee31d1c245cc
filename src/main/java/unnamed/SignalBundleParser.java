/*
 * Reads one JSON object from a JsonReader, taking a name, a string-to-string map and start and end
 * times, and copies the map entries into a Bundle as string extras. When the timing flag is on and
 * signal info with a bundle is supplied, it also writes the two times into that bundle. The reader
 * must be positioned at the start of an object, and it is left just past that object's end.
 */
package unnamed;

import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzcai;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import androidx.annotation.Nullable;

public final class SignalBundleParser {
  @Nullable
  public zzcai signalInfo;
  public Bundle extras = new Bundle();
  /**
   * A value of -1 marks a time that was absent from the JSON, and it is still written as -1 when
   * timing is recorded.
   */
  public long startTime = -1;
  public long endTime = -1;
  public String label;
  public final String name;

  public SignalBundleParser(JsonReader jsonReader, @Nullable zzcai signalInfo) throws IOException {
    this.signalInfo = signalInfo;
    String name = "";
    Map<String, String> signalDictionary = new HashMap<>();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String key = jsonReader.nextName();
      if (key == null) {
        key = "";
      }
      switch (key) {
        // The name comes from the "params" key; without that key it stays empty.
        case "params":
          name = jsonReader.nextString();
          break;
        case "signal_dictionary":
          // A repeated "signal_dictionary" key replaces the earlier entries rather than merging
          // with them.
          signalDictionary = new HashMap<>();
          jsonReader.beginObject();
          while (jsonReader.hasNext()) {
            signalDictionary.put(jsonReader.nextName(), jsonReader.nextString());
          }
          jsonReader.endObject();
          break;
        case "start_time":
          startTime = jsonReader.nextLong();
          break;
        case "end_time":
          endTime = jsonReader.nextLong();
          break;
        default:
          // Unknown keys are skipped whole, including nested objects or arrays.
          jsonReader.skipValue();
      }
    }
    this.name = name;
    jsonReader.endObject();
    for (Map.Entry<String, String> entry : signalDictionary.entrySet()) {
      if (entry.getKey() != null && entry.getValue() != null) {
        this.extras.putString(entry.getKey(), entry.getValue());
      }
    }

    // Both times are written together, so a missing end time still overwrites that key with -1.
    if ((Boolean) ConfigManager.getConfig().getValue(Flags.ADSHIELD_ENABLE_TIMING) && signalInfo != null
        && signalInfo.o00Oo0 != null) {
      signalInfo.o00Oo0.putLong(SignalMetric.GET_SIGNALS_SDKCORE_START.getKey(), startTime);
      signalInfo.o00Oo0.putLong(SignalMetric.GET_SIGNALS_SDKCORE_END.getKey(), endTime);
    }
  }
}
