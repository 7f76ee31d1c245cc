/*
 * Runs HTTP GET and POST requests on the given executor and returns a future for each. send
 * creates the future's completion handle and queues doRequest. doRequest opens the connection,
 * registers disconnect as the cancel action and writes any POST body. It then reads the whole
 * response and completes the handle with an HttpResponse of status and body, or fails it with the
 * thrown error. Socket timeouts are reported as TimeoutException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

/** Configurable HTTP/HTTPS transport for the client. Non-blocking. */
public final class HttpTransport implements Store {
  private static final String BINARY = "application/x-protobuf";
  public final ExecutorService executor;
  public final String userAgent;
  public final long timeoutMillis;

  public HttpTransport(ExecutorService executor, String userAgent, long timeoutMillis) {
    this.executor = executor;
    this.userAgent = userAgent;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final ListenableFuture post(String endpoint, byte[] payload, String contentType) {
    // A null content type falls back to BINARY, so a POST always sends a Content-Type header.
    return send(endpoint, true /*POST*/, payload, contentType != null ? contentType : BINARY);
  }

  @Override
  public final ListenableFuture get(String endpoint) {
    // GET passes an empty body and no content type; doRequest ignores both when isPost is false.
    return send(endpoint, false /*GET*/, new byte[0], null);
  }

  public final ListenableFuture send(
      final String endpoint,
      final boolean post,
      final byte[] payload,
      final String contentType) {
    return oO00oOOo.OooO00o(complete -> {
      Runnable r = () -> doRequest(endpoint, complete, post, contentType, payload);
      executor.execute(r);
      return "";
    });
  }

  // Performs the request on the calling thread and completes the handle with the result
  public final void doRequest(
      final String endpoint,
      final oO00oOOo.OooO00o complete,
      final boolean isPost,
      String contentType,
      byte[] payload) {
    HttpURLConnection conn = null;

    try {
      /*
       * Prepare connection
       */
      try {
        // A malformed endpoint throws here and reaches the outer Throwable handler, which fails
        // the future.
        URL url = URI.create(endpoint).toURL();
        conn = (HttpURLConnection) url.openConnection();
      } catch (SocketTimeoutException e) {
        String message = "Timeout: " + e.getMessage();
        complete.OooO0o(new TimeoutException(message));
        return;
      }

      // Register a cancel action that disconnects the connection
      final HttpURLConnection fConn = conn;
      complete.OooO00o(fConn::disconnect, executor);

      conn.setRequestProperty("User-Agent", userAgent);
      // One value bounds both connecting and each read; zero means no limit for HttpURLConnection,
      // and a negative value makes these setters throw.
      int timeoutMs = (int) timeoutMillis;
      conn.setConnectTimeout(timeoutMs);
      conn.setReadTimeout(timeoutMs);

      /*
       * Issue the request
       */
      if (isPost) {
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        if (contentType != null) {
          conn.setRequestProperty("Content-Type", contentType);
        }

        /*
         * Upload the request
         * Surrounding try with resources will close the stream
         */
        try (OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
          out.write(payload);
        }
      }

      /*
       * Consume the response
       */
      final int code = conn.getResponseCode();
      // Statuses of 400 and above are read from the error stream, which can be null when the
      // server sent no body.
      InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
      byte[] body;

      try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
        if (input == null) {
          body = new byte[0];
        } else {
          byte[] buf = new byte[4096];
          // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
          for (int n; (n = input.read(buf)) != -1; out.write(buf, 0, n)) ;
          body = out.toByteArray();
        }
      }

      // HTTP error codes still complete the future successfully; only exceptions fail it.
      final HttpResponse response = new HttpResponse(code, body);
      complete.OooO0OO(response);
    } catch (final SocketTimeoutException e) {
      // Connect and read timeouts become a TimeoutException that keeps the socket's message.
      String message = "Timeout: " + e.getMessage();
      complete.OooO0o(new TimeoutException(message));
    } catch (Throwable e) {
      // Any other failure
      complete.OooO0o(e);
    } finally {
      // Runs on every path, including the early return from the inner timeout catch, where conn
      // can still be null.
      if (conn != null) {
        conn.disconnect();
      }
    }
  }
}
