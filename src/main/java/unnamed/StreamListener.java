/*
 * Callback interface for stream events. They cover request start and end with decoder counters,
 * state start and change, error and failure reports, and notices of progress, timing and content.
 */
package unnamed;

import androidx.annotation.Nullable;

/** Listener for stream events. */
public interface StreamListener {

  void onRequestStart(DecoderCounters decoderCounters);

  /**
   * Implementations must accept a null headers key.
   */
  void onResponse(Event4 status, @Nullable ResourceKey headers);

  void onTimeout(long elapsedMs);

  void onStats(String name, long timestampMs, long durationMs);

  void onError(Exception error);

  void onRequestEnd(DecoderCounters decoderCounters);

  void onFailure(Exception error);

  void onStateStarted(DecoderInitInfo state);

  void onChunk(int index, long elapsedMs, long bytesLoaded);

  void onStateChanged(DecoderInitInfo state);

  void onProgress(int position);

  void onEnabled(boolean enabled);

  void onMessage(String message);

  void onHeaders(FormatValues formatValues);
}
