/*
 * Wraps an Android Handler behind the MessageHandler interface. Posting, sending, querying and
 * removing messages are passed straight to the handler. The obtainMessage overloads return
 * MessageRecycler wrappers instead of raw Messages. These wrappers come from one static pool
 * shared by every instance and go back into it through recycle. sendMessage accepts only such
 * wrappers and hands them back to the wrapped handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class HandlerWrapper2 implements MessageHandler {
    /**
     * Shared across all instances, and every read or write is done while holding its own monitor.
     * Its capacity of 50 matches the cap that recycle enforces.
     */
    @GuardedBy("messagePool")
    public static final List messagePool = new ArrayList(50);
    public final Handler handler;

    public HandlerWrapper2(Handler handler) {
        this.handler = handler;
    }

    /**
     * Puts a wrapper back for reuse. Once 50 are pooled, any further wrappers are dropped and left
     * to garbage collection, so the pool never grows past 50.
     */
    public static void recycle(MessageRecycler message) {
        synchronized (messagePool) {
            if (messagePool.size() < 50) {
                messagePool.add(message);
            }
        }
    }

    /**
     * Takes the most recently recycled wrapper from the end of the list, which avoids shifting
     * elements. When the pool is empty, a fresh one is built. For example, with 3 pooled wrappers
     * it removes index 2.
     */
    public static MessageRecycler obtain() {
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                return new MessageRecycler(null);
            }
            return (MessageRecycler) messagePool.remove(messagePool.size() - 1);
        }
    }

    @Override
    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    @Override
    public final Action4 obtainMessage(int what, int arg1, int arg2) {
        Handler handler = this.handler;
        // Each overload follows the same steps: take a pooled wrapper, then bind it to a platform
        // Message from the handler's obtainMessage and to this wrapper as owner.
        MessageRecycler message = obtain();
        message.init(handler.obtainMessage(what, arg1, arg2), this);
        return message;
    }

    @Override
    public final boolean sendEmptyMessageDelayed(int what, int delay) {
        return this.handler.sendEmptyMessageDelayed(what, delay);
    }

    @Override
    public final boolean sendEmptyMessageAtTime(int what, long when) {
        return this.handler.sendEmptyMessageAtTime(what, when);
    }

    @Override
    public final void removeCallbacksAndMessages(@Nullable Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    /**
     * The cast means any Action4 not produced by these obtainMessage overloads throws
     * ClassCastException. The send itself is done by the wrapper's recycle with this handler.
     */
    @Override
    public final boolean sendMessage(Action4 action) {
        return ((MessageRecycler) action).recycle(this.handler);
    }

    @Override
    public final Action4 obtainMessage(int what, @Nullable Object obj) {
        Handler handler = this.handler;
        MessageRecycler message = obtain();
        message.init(handler.obtainMessage(what, obj), this);
        return message;
    }

    @Override
    public final boolean postDelayed(Runnable runnable, long delay) {
        return this.handler.postDelayed(runnable, delay);
    }

    @Override
    public final Action4 obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
        Handler handler = this.handler;
        MessageRecycler message = obtain();
        message.init(handler.obtainMessage(what, arg1, arg2, obj), this);
        return message;
    }

    @Override
    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override
    public final Action4 obtainMessage(int i) {
        Handler handler = this.handler;
        MessageRecycler message = obtain();
        message.init(handler.obtainMessage(i), this);
        return message;
    }

    @Override
    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }
}
