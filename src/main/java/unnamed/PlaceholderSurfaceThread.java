/*
 * Runs a dedicated handler thread that builds an EGL-backed placeholder surface and later releases
 * it. The caller's thread sends message 1 and blocks on this object's monitor until the handler
 * thread stores a surface or an initialization failure. Message 2 releases the EGL helper and
 * stops the thread. The surface, error fields and handler are shared between the two threads.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzaco;

import java.util.Objects;

public final class PlaceholderSurfaceThread extends HandlerThread implements Handler.Callback {
    public Handler handler;
    public EglTextureSurface helper;
    @Nullable
    public RuntimeException initRuntimeException;
    @Nullable
    public Error initError;
    @Nullable
    public zzaco surface;

    public PlaceholderSurfaceThread() {
        super("ExoPlayer:PlaceholderSurface");
    }

    /**
     * Must be called once, before release: start fails on a thread that was already started, and
     * release needs the handler created here. A nonzero secure value requests a secure surface.
     */
    public final zzaco releaseSurface(int secure) {
        boolean z = false;
        start();
        handler = new Handler(getLooper(), this);
        helper = new EglTextureSurface(handler, null);
        synchronized (this) {
            handler.obtainMessage(1, secure, 0).sendToTarget();
            boolean z2 = false;
            // Loops because wait can return without a notify; it exits once the handler thread has
            // stored either a surface or a failure.
            while (surface == null && initRuntimeException == null && initError == null) {
                try {
                    wait();
                } catch (InterruptedException unused) {
                    z2 = true;
                }
            }
            z = z2;
        }
        // Interrupts during the wait are swallowed so initialization can finish, then the thread's
        // interrupt flag is restored.
        if (z) {
            Thread.currentThread().interrupt();
        }
        // Failures captured on the handler thread are rethrown here on the caller's thread.
        RuntimeException runtimeException = initRuntimeException;
        if (runtimeException != null) {
            throw runtimeException;
        }
        Error error = initError;
        if (error != null) {
            throw error;
        }
        zzaco surfacea = surface;
        Objects.requireNonNull(surfacea);
        return surfacea;
    }

    public final void release() {
        Objects.requireNonNull(handler);
        handler.sendEmptyMessage(2);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    // Runs on the handler thread; arg1 carries the secure flag passed to
                    // releaseSurface.
                    helper.initEgl(msg.arg1);
                    surface = new zzaco(this, helper.getSurfaceTexture(), msg.arg1 != 0, null);
                } catch (RuntimeException e2) {
                    Log2.error("PlaceholderSurface", "Failed to initialize placeholder surface", e2);
                    initRuntimeException = e2;
                } catch (ErrorListException e) {
                    Log2.error("PlaceholderSurface", "Failed to initialize placeholder surface", e);
                    // The checked exception is wrapped so that the waiting caller only ever
                    // receives an unchecked exception or an Error.
                    initRuntimeException = new IllegalStateException(e);
                } catch (Error e4) {
                    Log2.error("PlaceholderSurface", "Failed to initialize placeholder surface", e4);
                    initError = e4;
                } finally {
                    // Notifying in finally wakes the waiter on both success and failure.
                    synchronized (this) {
                        notify();
                    }
                }

                return true;
            case 2:
                try {
                    EglTextureSurface eglTextureSurface = helper;
                    Objects.requireNonNull(eglTextureSurface);
                    eglTextureSurface.release();
                } catch (Throwable e5) {
                    Log2.error("PlaceholderSurface", "Failed to release placeholder surface", e5);
                } finally {
                    // The looper quits even if releasing the helper failed, so the thread always
                    // ends.
                    quit();
                }

                return true;
            default:
                return true;
        }
    }
}
