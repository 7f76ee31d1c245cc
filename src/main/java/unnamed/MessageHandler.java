/*
 * Abstracts Handler-style operations: obtaining Messages, posting Runnables or delayed empty
 * messages, querying and removing queued messages by what or token, and returning the Looper they
 * run on.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

public interface MessageHandler {
    Message obtainMessage(int what);
    Message obtainMessage(int what, int arg1, int arg2);
    Message obtainMessage(int what, int arg1, int arg2, Object obj);
    Message obtainMessage(int what, Object obj);
    boolean post(Runnable runnable);
    boolean postDelayed(Runnable runnable, long delayMillis);
    boolean hasMessages(int what);
    boolean sendEmptyMessageDelayed(int what, long delayMillis);
    void removeMessages(int what);
    void removeCallbacksAndMessages(Object token);
    Looper getLooper();
}
