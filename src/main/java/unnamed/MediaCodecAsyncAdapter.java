/*
 * Wraps a MediaCodec for asynchronous use. Codec callbacks are collected by a CallbackQueue on the
 * given thread, while input buffers and parameter changes go through a separate InputBufferQueue.
 * configure must run first: it sets up the callback queue, configures and starts the codec, and
 * moves state from 0 to 1. Dequeue calls check the input queue for an error before reading indices
 * from the callback queue. release moves state to 2 and releases the codec at most once.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.List;

public final class MediaCodecAsyncAdapter implements CodecAdapter {

  public final MediaCodec codec;
  public final CallbackQueue queueingThread;
  public final InputBufferQueue bufferQueue;
  @Nullable public final CodecListener listener;
  /**
   * 0 means created, 1 configured and started, 2 released. release shuts the two queues down only
   * from state 1.
   */
  public int state;
  public boolean released;

  public MediaCodecAsyncAdapter(
      MediaCodec codec,
      HandlerThread callbackThread,
      InputBufferQueue bufferQueue,
      CodecListener listener,
      byte[] unused) {
    this.codec = codec;
    this.queueingThread = new CallbackQueue(callbackThread);
    this.bufferQueue = bufferQueue;
    this.listener = listener;
    this.state = 0;
  }

  public static String asyncAdapterThreadName(int trackType) {
    return trackName(trackType, "ExoPlayer:MediaCodecAsyncAdapter:");
  }

  public static String queueingThreadName(int trackType) {
    return trackName(trackType, "ExoPlayer:MediaCodecQueueingThread:");
  }

  /**
   * Example: type 1 gives the prefix plus "Audio", 2 gives "Video", and 7 gives "Unknown(7)".
   */
  public static String trackName(int trackType, String prefix) {
    StringBuilder stringBuilder = new StringBuilder(prefix);
    if (trackType == 1) {
      stringBuilder.append("Audio");
    } else if (trackType == 2) {
      stringBuilder.append("Video");
    } else {
      stringBuilder.append("Unknown(");
      stringBuilder.append(trackType);
      stringBuilder.append(")");
    }
    return stringBuilder.toString();
  }

  public final void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
    CallbackQueue callbackQueue = this.queueingThread;
    MediaCodec currentCodec = this.codec;
    // Order here: set up the callback queue, configure the codec, start the input queue, start the
    // codec. The listener hook is used only from API 35.
    callbackQueue.initialize(currentCodec);
    Trace.beginSection("configureCodec");
    currentCodec.configure(format, surface, null, flags);
    Trace.endSection();
    bufferQueue.start();
    Trace.beginSection("startCodec");
    currentCodec.start();
    Trace.endSection();
    if (Build.VERSION.SDK_INT >= 35) {
      CodecListener currentListener = this.listener;
      if (currentListener != null) {
        currentListener.register(currentCodec);
      }
    }
    this.state = 1;
  }

  @Override
  public final void flush() {
    // Queued input is flushed before the codec, then stale callbacks are dropped. MediaCodec.flush
    // leaves an asynchronous codec paused, so start resumes it.
    bufferQueue.flush();
    MediaCodec currentCodec = this.codec;
    currentCodec.flush();
    this.queueingThread.flush();
    currentCodec.start();
  }

  @Override
  public final void release() {
    // The nested finally blocks make codec.release run even if a queue shutdown or stop throws.
    // The released flag stops a second call from releasing again. stop is issued only on API 30 to
    // 32.
    try {
      if (this.state == 1) {
        this.bufferQueue.shutdown();
        this.queueingThread.shutdown();
      }
      this.state = 2;
    } finally {
      if (!this.released) {
        try {
          int sdkInt = Build.VERSION.SDK_INT;
          if (sdkInt >= 30 && sdkInt < 33) {
            this.codec.stop();
          }
        } finally {
          if (Build.VERSION.SDK_INT >= 35) {
            CodecListener listener = this.listener;
            if (listener != null) {
              listener.unregister(this.codec);
            }
          }
          this.codec.release();
          this.released = true;
        }
      }
    }
  }

  @Override
  public final int dequeueInputBufferIndex() {
    // checkError runs first, so an error held by the input queue surfaces before any index is
    // returned.
    bufferQueue.checkError();
    CallbackQueue queue = this.queueingThread;
    return queue.dequeueInputBufferIndex();
  }

  @Override
  public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    bufferQueue.checkError();
    return queueingThread.dequeueOutputBufferIndex(bufferInfo);
  }

  @Override
  public final MediaFormat getOutputFormat() {
    return queueingThread.getOutputFormat();
  }

  @Override
  @Nullable
  public final ByteBuffer getInputBuffer(int index) {
    return codec.getInputBuffer(index);
  }

  @Override
  @Nullable
  public final ByteBuffer getOutputBuffer(int index) {
    return codec.getOutputBuffer(index);
  }

  @Override
  public final void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs, int flags) {
    bufferQueue.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public final void queueSecureInputBuffer(
      int index, int offset, CryptoInfoHolder info, long presentationTimeUs, int flags) {
    bufferQueue.queueSecureInputBuffer(index, 0, info, presentationTimeUs, flags);
  }

  @Override
  public final void releaseOutputIndex(int index, boolean render) {
    codec.releaseOutputBuffer(index, false);
  }

  @Override
  public final void releaseOutputBufferAt(int index, long renderTimeStampNs) {
    codec.releaseOutputBuffer(index, renderTimeStampNs);
  }

  @Override
  public final void queueOnThread(Runnable runnable) {
    // The runnable is not posted directly. A first task checks the input queue for an error and
    // only then posts it, so it runs behind whatever was already queued after that task.
    queueingThread.post(() -> {
      bufferQueue.checkError();
      queueingThread.post(runnable);
    });
  }

  @Override
  public final boolean queueEvent(PendingEvent pendingEvent) {
    queueingThread.queueEvent(pendingEvent);
    // Always reports the event as accepted.
    return true;
  }

  @Override
  public final void setOutputSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  @ApiLevel(35)
  public final void detachOutputSurface() {
    codec.detachOutputSurface();
  }

  @Override
  @ApiLevel(31)
  public final void setVendorParameters(List vendorParameterNames) {
    codec.subscribeToVendorParameters(vendorParameterNames);
  }

  @Override
  public final void setVideoScalingMode(int mode) {
    codec.setVideoScalingMode(mode);
  }

  @Override
  public final void setParameters(Bundle params) {
    // Parameters are routed through the input queue instead of straight to the codec.
    bufferQueue.setParameters(params);
  }
}
