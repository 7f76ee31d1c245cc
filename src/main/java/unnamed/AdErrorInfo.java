/*
 * Holds an error's code, message, domain and optional nested cause in final fields. It renders the
 * error chain as JSON for toString, or converts it to a zze for the library.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Contains information about an ad error.
 */
public class AdErrorInfo {

  @NonNull
  public static final String UNDEFINED = "undefined";

  public final int code;
  @NonNull public final String domain;
  @NonNull public final String message;
  @Nullable public final AdErrorInfo cause;

  /**
   * The message comes before the domain here, but toJson writes them in the order code, message,
   * domain.
   */
  public AdErrorInfo(int code, @NonNull String message, @NonNull String domain, @Nullable AdErrorInfo cause) {
    this.code = code;
    this.message = message;
    this.domain = domain;
    this.cause = cause;
  }

  public AdErrorInfo(int code, @NonNull String message, @NonNull String domain) {
   this(code, message, domain, null);
  }

  /**
   * Returns the cause of this error.
   */
  @Nullable
  public AdErrorInfo getCause() {
    return cause;
  }

  /**
   * Returns the error code.
   */
  public int getCode() {
    return code;
  }

  /**
   * Returns the domain of this error.
   */
  @NonNull
  public String getDomain() {
    return domain;
  }

  /**
   * Returns the error message.
   */
  @NonNull
  public String getMessage() {
    return message;
  }

  @NonNull
  public JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("Code", code);
    json.put("Message", message);
    json.put("Domain", domain);
    // Each nested cause is written through its own toJson, so the whole chain appears in the JSON.
    // A missing cause is stored as the string "null", not as a JSON null.
    if (cause == null) {
      json.put("Cause", "null");
    } else {
      json.put("Cause", cause.toJson());
    }

    return json;
  }

  @NonNull
  public final zze toLibraryError() {
    // Only the direct cause is converted, and its own cause is passed as null. Deeper levels of
    // the chain are therefore not carried into the result.
    zze cause = this.cause == null
            ? null
            : new zze(
                    this.cause.code,
                    this.cause.message,
                    this.cause.domain,
                    null, null);

    return new zze(
            code,
            message,
            domain,
            cause, null);
  }

  @NonNull
  @Override
  public String toString() {
    // Output is indented by two spaces per level. If toJson throws, a fixed message is returned
    // instead.
    try {
      return toJson().toString(2);
    } catch (JSONException e) {
      return "Error forming toString output.";
    }
  }
}
