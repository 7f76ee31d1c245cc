/*
 * Ad error that adds an optional ResponseInfo to the parent's JSON under the "Response Info" key.
 * toString prints that JSON indented by two spaces, or a fixed message if building the JSON
 * throws.
 */
package unnamed;

import com.google.android.gms.ads.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Error that also carries response info.
 */
public final class JsonResponseError extends AdErrorInfo {

  @Nullable
  public final ResponseInfo response;

  public JsonResponseError(int errorCode, @NonNull String errorMessage, @NonNull String errorDomain, @Nullable AdErrorInfo cause, @Nullable ResponseInfo responseInfo) {
    super(errorCode, errorMessage, errorDomain, cause);
    response = responseInfo;
  }

  /** Returns the response info. */
  @Nullable
  public ResponseInfo getResponse() {
    return response;
  }

  @NonNull
  @Override
  public String toString() {
    try {
      // toJson can throw JSONException, which this catch turns into a fixed message instead of
      // letting toString fail.
      return toJson().toString(2);
    } catch (JSONException e) {
      return "Error forming toString output.";
    }
  }

  /**
   * Returns a JSON representation of this object.
   */
  @NonNull
  @Override
  public JSONObject toJson() throws JSONException {
    JSONObject parentJson = super.toJson();
    ResponseInfo responseInfo = getResponse();
    // A missing response is written as the text "null", so the key is present in every output
    // whichever branch runs.
    if (responseInfo == null) {
      parentJson.put("Response Info", "null");
    } else {
      parentJson.put("Response Info", responseInfo.toJson());
    }
    return parentJson;
  }
}
