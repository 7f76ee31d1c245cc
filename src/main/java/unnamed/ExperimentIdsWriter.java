/*
 * Writes a list of experiment ids into a JSONObject as one comma-joined string, logging instead of
 * throwing if the put fails.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements JsonContributor {

  public final List experimentIds;

  public ExperimentIdsWriter(List experimentIds) {
    this.experimentIds = experimentIds;
  }

  @Override
  public final void onResult(Object input) {
    JSONObject json =
            (JSONObject) input;
    List experiments = this.experimentIds;

    try {
      // For a list [7, 9], the stored value is "7,9".
      String value = TextUtils.join(",", experiments);
      json.put("", value);
    } catch (JSONException e) {
      AdsLog.logVerbose("Failed putting experiment ids.");
    }
  }
}
