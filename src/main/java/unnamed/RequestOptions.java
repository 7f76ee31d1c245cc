/*
 * Immutable value holder for request and display settings, set once by the constructor and read
 * through public final fields.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

public final class RequestOptions {

  public final boolean debug;
  public final boolean allowRedirect;
  public final String tag;
  public final boolean cacheEnabled;
  public final boolean secure;
  public final boolean persistent;
  public final String host;
  public final String path;
  public final int timeoutMillis;
  public final int retryCount;
  public final float scale;
  public final int width;
  public final int height;
  public final String label;

  /**
   * Each stored field is assigned straight from the argument of the same name, with no null or
   * range checks, so null strings and negative sizes are kept as given. Many neighbouring
   * parameters share a type, so swapping two of them, such as width and height, still compiles and
   * goes unnoticed.
   */
  @VisibleForTesting
  public RequestOptions(
      int port,
      boolean debug,
      boolean allowRedirect,
      String protocol,
      String tag,
      boolean cacheEnabled,
      boolean secure,
      boolean persistent,
      boolean compress,
      boolean strict,
      String host,
      String path,
      String label,
      int poolSize,
      int timeoutMillis,
      int retryCount,
      int attempt,
      int maxDelay,
      int backoffMs,
      float scale,
      int width,
      int height,
      double delay,
      boolean backoff,
      boolean immediate,
      int priority,
      String scheme,
      boolean failFast,
      String version) {
    this.debug = debug;
    this.allowRedirect = allowRedirect;
    this.tag = tag;
    this.cacheEnabled = cacheEnabled;
    this.secure = secure;
    this.persistent = persistent;
    this.host = host;
    this.path = path;
    this.timeoutMillis = timeoutMillis;
    this.retryCount = retryCount;
    this.scale = scale;
    this.width = width;
    this.height = height;
    this.label = label;
  }
}
