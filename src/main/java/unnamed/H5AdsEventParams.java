package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;

/**
 * Builds a JavaScript call that passes an {@code h5adsEvent} with these parameters.
 */
public final class H5AdsEventParams {
  @Nullable public Long objectId;
  public final String eventCategory;
  @Nullable public String event;
  @Nullable public Integer errorCode;
  @Nullable public String rewardType;
  @Nullable public Integer rewardAmount;

  /**
   * Creates H5AdsEventParams with the event category.
   *
   * @param eventCategory the category of the event.
   */
  public H5AdsEventParams(String eventCategory, byte[] bytes) {
    this.eventCategory = eventCategory;
  }

  /**
   * Returns a String with the JavaScript function call that has the parameters.
   *
   * <p>The format is {@code callback("h5adsEvent",json);} where callback is the configured
   * function name and json is the JSONObject filled with the params.
   */
  public String toJsCall() {
    String callbackFunction = (String) ConfigManager.getInstance().get(
        AdFlags.JS_CALLBACK_FUNCTION);
    JSONObject paramsDict = new JSONObject();
    try {
      // putOpt skips null values, so unset optional fields are left out of the JSON rather than
      // written as null.
      paramsDict.putOpt("objectId", objectId);
      paramsDict.put("eventCategory", eventCategory);
      paramsDict.putOpt("event", event);
      paramsDict.putOpt("errorCode", errorCode);
      paramsDict.putOpt("rewardType", rewardType);
      paramsDict.putOpt("rewardAmount", rewardAmount);
    } catch (JSONException e) {
      // On failure the call is still built from whatever keys were added before the exception.
      Logger.error("Could not convert parameters to JSON.");
    }
    // The configured name is inserted as is; with callback "cb", objectId 5 and category "x" this
    // gives cb("h5adsEvent",{"objectId":5,"eventCategory":"x"});.
    return callbackFunction + "(\"h5adsEvent\"," + paramsDict.toString() + ");";
  }

  public void setObjectId(Long objectId) {
    this.objectId = objectId;
  }

  public void setEvent(String event) {
    this.event = event;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }

  public void setRewardAmount(Integer rewardAmount) {
    this.rewardAmount = rewardAmount;
  }

  public void setRewardType(String rewardType) {
    this.rewardType = rewardType;
  }
}
