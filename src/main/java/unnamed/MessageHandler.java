package unnamed;

import android.os.Looper;
import android.os.Message;

/**
 * Each method has the same signature as the android.os.Handler method of the same name.
 */
public interface MessageHandler {
    Message obtainMessage(int i);
    Message obtainMessage(int i, int i2, int i3);
    Message obtainMessage(int i, int i2, int i3, Object obj);
    Message obtainMessage(int i, Object obj);
    boolean post(Runnable runnable);
    boolean postDelayed(Runnable runnable, long j);
    boolean hasMessages(int i);
    boolean sendEmptyMessageDelayed(int i, long j);
    void removeMessages(int i);
    void removeCallbacksAndMessages(Object obj);
    Looper getLooper();
}
