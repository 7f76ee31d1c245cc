/*
 * Adapts an Android Handler to the MessageHandler interface by forwarding each call unchanged to
 * the wrapped handler, so messages are queued and run on that handler's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper implements MessageHandler {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Message obtainMessage(int code, int arg1, int arg2, Object obj) {
        // Takes a Message from Android's shared message pool with the given what code, arguments
        // and payload filled in; it is not sent until a send call queues it.
        return handler.obtainMessage(code, arg1, arg2, obj);
    }

    @Override
    public Message obtainMessage(int code, int arg1, int arg2) {
        return handler.obtainMessage(code, arg1, arg2);
    }

    @Override
    public Message obtainMessage(int code, Object obj) {
        return handler.obtainMessage(code, obj);
    }

    @Override
    public Message obtainMessage(int code) {
        return handler.obtainMessage(code);
    }

    @Override
    public boolean sendEmptyMessage(int code) {
        // Returns false when the message could not be queued, for example once the handler's
        // looper has quit.
        return handler.sendEmptyMessage(code);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        // The delay is counted on the uptime clock, so time spent in deep sleep does not count
        // toward it.
        return handler.postDelayed(r, delayMillis);
    }

    @Override
    public boolean post(Runnable r) {
        return handler.post(r);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        // The time is absolute on the SystemClock.uptimeMillis base, not a delay from now.
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    @Override
    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    @Override
    public void removeCallbacksAndMessages(Object token) {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public Looper getLooper() {
        return handler.getLooper();
    }
}
