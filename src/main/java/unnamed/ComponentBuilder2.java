/*
 * Collects an activity, an overlay launcher, an app id and a session id through chained setters
 * and turns them into an AdContextImpl. Only the activity is required: setActivity rejects null at
 * once, and build() throws IllegalStateException if it was never set. The other three values may
 * stay null.
 */
package unnamed;

import android.app.Activity;
import androidx.annotation.Nullable;

public final class ComponentBuilder2 extends AdContextBuilder {
  public Activity activity;
  public AdOverlayController launcher;
  public String appId;
  public String sessionId;

  public ComponentBuilder2() {}

  @Override
  public AdContextBuilder setActivity(Activity activity) {
    if (activity == null) {
      throw new NullPointerException("Null activity");
    }
    this.activity = activity;
    return this;
  }

  @Override
  public AdContextBuilder setLauncher(@Nullable AdOverlayController launcher) {
    this.launcher = launcher;
    return this;
  }

  @Override
  public AdContextBuilder setAppId(@Nullable String appId) {
    this.appId = appId;
    return this;
  }

  @Override
  public AdContextBuilder setSessionId(@Nullable String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  @Override
  public AdContext2 build() {
    String missing = "";
    if (activity == null) {
      // Missing property names are appended one by one, so the exception message lists each absent
      // required property, e.g. "Missing required properties: activity".
      missing += " activity";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AdContextImpl(activity, launcher, appId, sessionId, null);
  }
}
