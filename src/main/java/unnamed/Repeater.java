package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.Nullable;

public class Repeater {

    public static final String HANDLER_THREAD_NAME = "ExoMedia_Repeater_HandlerThread";
    public static final int DEFAULT_INTERVAL_MS = 33;

    public Handler handler;
    public HandlerThread handlerThread;
    public RepeatTask task;
    public Listener listener;
    public volatile boolean running = false;
    public int intervalMs = DEFAULT_INTERVAL_MS;
    public boolean useHandlerThread = false;

    /**
     * List of events produced on the repeater
     */
    public interface Listener {
        /**
         * Invoked on every tick of the repeater
         */
        void onTick();
    }

    /**
     * Creates a new repeater that uses the current thread's looper
     */
    public Repeater() {
        this(true);
    }

    /**
     * Creates a new repeater that either uses the current thread's looper, or spawns its own HandlerThread to run on
     *
     * @param mainThread true to use the current thread's looper
     */
    public Repeater(boolean mainThread) {
        if (mainThread) {
            handler = new Handler();
        } else {
            useHandlerThread = true;
        }
        task = new RepeatTask();
    }

    /**
     * Creates a new repeater using a provided {@link Handler}
     */
    public Repeater(Handler handler) {
        this.handler = handler;
        this.task = new RepeatTask();
    }

    public int getIntervalMs() {
        return intervalMs;
    }

    public boolean isRunning() {
        return running;
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void setIntervalMs(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * Stop the repeater
     */
    public void stop() {
        if (handlerThread != null) {
            handlerThread.quit();
        }

        running = false;
    }

    /**
     * Start the repeater
     */
    public void start() {
        if (running) {
            return;
        }

        running = true;
        if (useHandlerThread) {
            handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
            handlerThread.start();

            handler = new Handler(handlerThread.getLooper());
        }

        handler.removeCallbacks(task);
        task.scheduleNext();
    }

    /**
     * Task that invokes the listener and repeats itself
     */
    public class RepeatTask implements Runnable {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTick();
            }

            if (running) {
                scheduleNext();
            }
        }

        public void scheduleNext() {
            handler.postDelayed(task, intervalMs);
        }
    }
}
