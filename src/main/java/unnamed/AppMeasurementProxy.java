/*
 * Declares what callers need from an analytics measurement backend: adding and removing event
 * callbacks, logging events now or at a given timestamp, reading and setting user and conditional
 * user properties, default event parameters and an event interceptor, and reading identifiers, the
 * current screen name and class, and typed values.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {

  void registerListener(AnalyticsEventCallback onEvent);

  void unregisterListener(AnalyticsEventCallback onEvent);

  long getCurrentTimeMillis();

  List getConditionalUserProperties(String origin, String prefix);

  Map getUserProperties(String prefix, String name, boolean includeInternalProperties);

  void setDefaultEventParameters(Bundle value);

  void setEventInterceptor(EventInterceptor eventInterceptor);

  void setConditionalUserProperty(String name, String origin, Bundle value);

  void logEventAt(String type, String name, Bundle value, long timestamp);

  void logEvent(String origin, String name, Bundle params);

  void setUserId(String id);

  void setSessionTag(String tag);

  int getMaxUserProperties(String origin);

  String getAppInstanceId();

  String getCurrentScreenName();

  String getCurrentScreenClass();

  String getGmpAppId();

  Object getTypedValue(int id);

}
