package unnamed;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;

/**
 * An HTTP data source.
 */
public interface HttpDataSource extends DataSource4 {

  /** A {@link DataSource4.Factory} that creates {@link HttpDataSource} instances. */
  interface Factory extends DataSource4.Factory {

    @Override
    HttpDataSource createDataSource();

    /**
     * Sets a default header for the created data sources.
     *
     * @deprecated Use {@link #getRequestProperties()} and update the returned object instead.
     */
    @Deprecated
    void setRequestProperty(String name, String value);

    /**
     * Removes a default header.
     *
     * @deprecated Use {@link #getRequestProperties()} and update the returned object instead.
     */
    @Deprecated
    void clearRequestProperty(String name);

    /**
     * Removes all default headers.
     *
     * @deprecated Use {@link #getRequestProperties()} and update the returned object instead.
     */
    @Deprecated
    void clearAllRequestProperties();

    /**
     * Returns the factory's live default headers. Changes made through it show up in every later
     * getSnapshot.
     */
    RequestProperties getRequestProperties();
  }

  /** Holds request headers and caches an unmodifiable snapshot of them. */
  final class RequestProperties {

    /**
     * Change these only through the synchronized methods below, which also drop the cached
     * snapshot.
     */
    public final Map<String, String> values;

    /**
     * Null means there is no current snapshot. Every mutator sets it to null, and getSnapshot
     * rebuilds it lazily.
     */
    public Map<String, String> cachedSnapshot;

    /** Creates an instance, with the initial set of request properties being empty. */
    public RequestProperties() {
      values = new HashMap<>();
    }

    /**
     * Gets an unmodifiable snapshot of the current request properties.
     *
     * @return The snapshot of current values in the form of a {@code Map<String, String>}.
     */
    public synchronized Map<String, String> getSnapshot() {
      if (cachedSnapshot == null) {
        // Copy first, so a snapshot already handed out never changes. The same map is returned
        // until the next mutation.
        cachedSnapshot = Collections.unmodifiableMap(new HashMap<>(values));
      }
      return cachedSnapshot;
    }

    /** Clears all request properties. */
    public synchronized void clear() {
      // Every mutation drops the cache so that the next getSnapshot copies the new state.
      cachedSnapshot = null;
      values.clear();
    }

    /**
     * Sets the request property with {@code key} and {@code value}.
     *
     * @param key A {@link String} specifying the key to set.
     * @param value A {@link String} specifying the value to set.
     */
    public synchronized void set(String key, String value) {
      cachedSnapshot = null;
      values.put(key, value);
    }

    /**
     * Sets the values using a given map. Existing values are retained if their keys are not
     * present in the new map.
     *
     * @param values A map containing the values to set. The keys and the values are {@link String}
     *     instances specifying the key and its value.
     */
    public synchronized void set(Map<String, String> values) {
      cachedSnapshot = null;
      // Merges the given map: keys already present are overwritten, and keys not in it are kept.
      this.values.putAll(values);
    }

    /**
     * Clears the request property value for a given {@code key}.
     *
     * @param key A {@link String} specifying the key to clear.
     */
    public synchronized void remove(String key) {
      cachedSnapshot = null;
      values.remove(key);
    }

    /** Replaces all request properties with the given ones. */
    public synchronized void clearAndSet(Map<String, String> values) {
      cachedSnapshot = null;
      // Clear before putAll, so an empty argument leaves no properties at all.
      this.values.clear();
      this.values.putAll(values);
    }
  }

  /** Thrown when an HTTP data source operation fails. */
  class HttpDataSourceException extends IOException {

    /**
     * Values for type, telling whether the failure came from open, read or close.
     */
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_READ = 2;
    public static final int TYPE_CLOSE = 3;

    public final DataSpec dataSpec;

    public final int type;

    public HttpDataSourceException(DataSpec dataSpec, int type) {
      this.dataSpec = dataSpec;
      this.type = type;
    }

    public HttpDataSourceException(IOException cause, DataSpec dataSpec, int type) {
      super(cause);
      this.dataSpec = dataSpec;
      this.type = type;
    }

    public HttpDataSourceException(String message, DataSpec dataSpec, int type) {
      super(message);
      this.dataSpec = dataSpec;
      this.type = type;
    }

    public HttpDataSourceException(
        String message, IOException cause, DataSpec dataSpec, int type) {
      super(message, cause);
      this.dataSpec = dataSpec;
      this.type = type;
    }

    /**
     * Source retention only, so it has no effect at runtime.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType { }
  }

  /** Thrown when an attempt to open a connection results in an unexpected response code. */
  final class InvalidResponseCodeException extends HttpDataSourceException {

    /** The response code that triggered the exception. */
    public final int responseCode;

    /** The response message that triggered the exception. */
    @Nullable
    public final String responseMessage;

    /** The headers in the response that triggered the exception. */
    public final Map<String, List<String>> headers;

    /**
     * @deprecated Use {@link #InvalidResponseCodeException(int, String, Map, DataSpec)} and pass
     *     {@code null} as the {@code responseMessage}.
     */
    @Deprecated
    public InvalidResponseCodeException(
        int responseCode, Map<String, List<String>> headers, DataSpec dataSpec) {
      // Delegates with no response message.
      this(responseCode, /* responseMessage= */ null, headers, dataSpec);
    }

    /** Creates a new instance. */
    public InvalidResponseCodeException(
        int responseCode,
        @Nullable String responseMessage,
        Map<String, List<String>> headers,
        DataSpec dataSpec) {
      // A bad response code is always reported as an open failure. The message holds only the
      // code, and responseMessage is kept apart.
      super("Response code: " + responseCode, dataSpec, TYPE_OPEN);
      this.responseCode = responseCode;
      this.responseMessage = responseMessage;
      this.headers = headers;
    }
  }

  /** Thrown when the content type of the response is not accepted. */
  final class InvalidContentTypeException extends HttpDataSourceException {
    public final String contentType;

    public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
      // Always reported as an open failure.
      super("Invalid content type: " + contentType, dataSpec, TYPE_OPEN);
      this.contentType = contentType;
    }
  }

  /** The default content type predicate. */
  Predicate<String> CONTENT_TYPE_PREDICATE = ContentTypePredicate::test;

  @Override
  long open(DataSpec dataSpec) throws HttpDataSourceException;

  @Override
  void close() throws HttpDataSourceException;

  @Override
  int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException;

  /** Returns the HTTP response headers. */
  @Override
  Map<String, List<String>> getResponseHeaders();

  /**
   * Sets a header that will be set on requests made by this source.
   *
   * @param name The name of the header field.
   * @param value The value of the field.
   */
  void setRequestProperty(String name, String value);

  /**
   * Clears a header that was previously set through {@link #setRequestProperty(String, String)}.
   *
   * @param name The name of the header field.
   */
  void clearRequestProperty(String name);

  /**
   * Clears all headers that were previously set through {@link #setRequestProperty(String, String)}
   */
  void clearAllRequestProperties();

  /**
   * Base implementation of {@link Factory} that passes its default request properties to every
   * created {@link HttpDataSource}.
   */
  abstract class AbstractHttpDataSource implements Factory {

    /**
     * One instance shared by this factory and every source it creates. The deprecated setters
     * write to it too.
     */
    public final RequestProperties requestProperties = new RequestProperties();

    @Override
    public final HttpDataSource createDataSource() {
      // Hands each new source the factory's own RequestProperties object, not a snapshot of it.
      return createHttpDataSource(requestProperties);
    }

    @Override
    @Deprecated
    public final void setRequestProperty(String name, String value) {
      requestProperties.set(name, value);
    }

    @Override
    @Deprecated
    public final void clearRequestProperty(String name) {
      requestProperties.remove(name);
    }

    @Override
    @Deprecated
    public final void clearAllRequestProperties() {
      requestProperties.clear();
    }

    /** @see Factory#getRequestProperties() */
    @Override
    public final RequestProperties getRequestProperties() {
      return requestProperties;
    }

    /**
     * Receives the live default properties object shared by all created sources.
     */
    public abstract HttpDataSource createHttpDataSource(RequestProperties defaultRequestProperties);
  }
}
