/*
 * Callbacks for the header, payload and trailer parts of a stream, plus a buffered-count query and
 * flush.
 */
package unnamed;

public interface StreamCallbacks extends MediaPlayerApi {
  void onHeader(Session session);

  int getBufferedCount();

  void onPayload(StreamPart part);

  void onTrailer(StreamPart part);

  void flush();
}
