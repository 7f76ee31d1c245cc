/*
 * Creates a MediaCodec by name and wraps it in an async adapter that runs on handler threads from
 * two providers. createCodec picks the buffer queue. A threaded queue fed by the queueing thread
 * is used when async mode is off or the API level is below 36. Otherwise a direct queue is used
 * and configure flag bit 4 is set. If anything fails, whatever was already created is released and
 * the exception is rethrown.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;

public final class CodecAdapterFactory2 implements CodecAdapterFactory {
    public final Provider6 codecThread;
    public final Provider6 queueingThread;
    public boolean asyncEnabled;

    /**
     * The int argument goes to both thread factories, and async mode starts enabled.
     */
    public CodecAdapterFactory2(int i) {
        HandlerThreadFactory handlerThreadFactory = new HandlerThreadFactory(i);
        QueueingThreadFactory queueingThreadFactory = new QueueingThreadFactory(i);
        this.codecThread = handlerThreadFactory;
        this.queueingThread = queueingThreadFactory;
        this.asyncEnabled = true;
    }

    @Override
    public final CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {
        throw null;
    }

    public final void enableAsyncMode(boolean async) {
        this.asyncEnabled = async;
    }

    public final MediaCodecAsyncAdapter createCodec(CodecConfig codecConfig) throws IOException {
        int i;
        MediaCodec mediaCodec = null;
        int i2 = 0;
        MediaCodecAsyncAdapter mediaCodecAsyncAdapter2 = null;

        BufferQueue directBufferQueue;
        String str = codecConfig.codecInfo.name;

        try {
            StringBuilder sb = new StringBuilder(str.length() + 12);
            sb.append("createCodec:").append(str);
            Trace.beginSection(sb.toString());
            mediaCodec = MediaCodec.createByCodecName(str);
            // When async mode is off or the device is below API 36, the threaded queue is used and
            // the flag bits stay at zero.
            if (!this.asyncEnabled || Build.VERSION.SDK_INT < 36) {
                directBufferQueue = new ThreadedBufferQueue(mediaCodec, (HandlerThread) this.queueingThread.provide());
            } else {
                directBufferQueue = new DirectBufferQueue(mediaCodec);
                i2 = 4;
            }
            mediaCodecAsyncAdapter2 = new MediaCodecAsyncAdapter(mediaCodec, (HandlerThread) this.codecThread.provide(), directBufferQueue, codecConfig.callback, null);
            Trace.endSection();
            Surface surface = codecConfig.surface;
            // Bit 8 is added when there is no output surface, the codec supports secure use and
            // the API level is 35 or higher; for example, the direct queue plus this case gives 4
            // | 8 = 12.
            if (surface == null && codecConfig.codecInfo.secureSupported && Build.VERSION.SDK_INT >= 35) {
                i = i2 | 8;
            } else {
                i = i2;
            }
            mediaCodecAsyncAdapter2.configure(codecConfig.mediaFormat, surface, null, i);
            return mediaCodecAsyncAdapter2;
        } catch (Exception e2) {
            // Once the adapter exists, it is released instead of the codec; before that, only the
            // raw codec needs releasing, and only if it was created.
            if (mediaCodecAsyncAdapter2 == null) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
            } else {
                mediaCodecAsyncAdapter2.release();
            }
            throw e2;
        }
    }
}
