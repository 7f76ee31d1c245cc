/*
 * Adapts a MediaCodec to the CallbackDispatcher interface. Dequeues poll with a zero timeout, so
 * they return at once when nothing is ready, and most other calls go straight to the codec. On API
 * 35 and above, an optional OutputSurfaceListener is attached to the codec in the constructor and
 * detached in release. release stops the codec first on API 30 to 32, and then releases it in
 * every case.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.List;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class MediaCodecAdapter implements CallbackDispatcher {
  public final MediaCodec codec;
  @Nullable
  public final OutputSurfaceListener listener;

  public MediaCodecAdapter(MediaCodec codec, OutputSurfaceListener surfaceListener, byte[] data) {
    this.codec = codec;
    this.listener = surfaceListener;
    // The attach here pairs with the detach in release, so on API 35+ the listener brackets the
    // codec's lifetime.
    if (Build.VERSION.SDK_INT >= 35 && surfaceListener != null) {
      surfaceListener.attachCodec(codec);
    }
  }

  @Override
  public int dequeueInputBuffer() {
    // With a zero timeout this returns INFO_TRY_AGAIN_LATER at once when no input buffer is free.
    return this.codec.dequeueInputBuffer(0L);
  }

  @Override
  public int dequeueOutputBuffer(MediaCodec.BufferInfo object) {
    int n;
    // Skip INFO_OUTPUT_BUFFERS_CHANGED results
    do {
      // Any other info code, such as INFO_OUTPUT_FORMAT_CHANGED or INFO_TRY_AGAIN_LATER, ends the
      // loop and goes to the caller, just as a buffer index does.
      n = this.codec.dequeueOutputBuffer((MediaCodec.BufferInfo)object, 0L);
    } while (n == -3);
    return n;
  }

  @Override
  public void flush() {
    this.codec.flush();
  }

  @Override
  public MediaFormat getOutputFormat() {
    return this.codec.getOutputFormat();
  }

  @Override
  @Nullable
  public ByteBuffer getInputBuffer(int n) {
    return this.codec.getInputBuffer(n);
  }

  @Override
  @Nullable
  public ByteBuffer getOutputBuffer(int n) {
    return this.codec.getOutputBuffer(n);
  }

  @Override
  @RequiresApi(35)
  public void detachOutputSurface() {
    this.codec.detachOutputSurface();
  }

  @Override
  @RequiresApi(31)
  public void subscribeToVendorParameters(List list) {
    this.codec.subscribeToVendorParameters(list);
  }

  @Override
  public void queueInputBuffer(int n, int n2, int n3, long l, int n4) {
    this.codec.queueInputBuffer(n, 0, n3, l, n4);
  }

  @Override
  public void postOnCallbackThread(Runnable runnable) {
    Dispatch.runDirect(this, runnable);
  }

  @Override
  public void queueSecureInputBuffer(int n, int n2, CryptoInfoHolder object, long l, int n3) {
    MediaCodec.CryptoInfo cryptoInfo = object.getCryptoInfo();
    this.codec.queueSecureInputBuffer(n, 0, cryptoInfo, l, n3);
  }

  @Override
  public void releaseOutputBuffer(int n, boolean bl) {
    this.codec.releaseOutputBuffer(n, false);
  }

  @Override
  public boolean supportsCallbacks(AdapterCallback callback) {
    return Dispatch.isBlocked(this, callback);
  }

  @Override
  public void releaseOutputBufferAtTime(int n, long l) {
    this.codec.releaseOutputBuffer(n, l);
  }

  @Override
  public void release() {
    try {
      int n = Build.VERSION.SDK_INT;
      // The codec is stopped before release only when SDK_INT is 30, 31 or 32.
      if (n >= 30 && n < 33) {
        this.codec.stop();
      }
    }
    finally {
      // This runs in the finally block, so the listener is detached and the codec released even if
      // stop throws.
      if (Build.VERSION.SDK_INT >= 35) {
        OutputSurfaceListener outputSurfaceListener = this.listener;
        if (outputSurfaceListener != null) {
          outputSurfaceListener.detachCodec(this.codec);
        }
      }
      this.codec.release();
    }
  }

  @Override
  public void setOutputSurface(Surface surface) {
    this.codec.setOutputSurface(surface);
  }

  @Override
  public void setParameters(Bundle bundle) {
    this.codec.setParameters(bundle);
  }

  @Override
  public void setVideoScalingMode(int n) {
    this.codec.setVideoScalingMode(n);
  }
}
