/*
 * Frame-driven timer that reports to an optional listener the time since start and the time since
 * the previous reported frame, both in the units of frameTimeNanos.
 */
package unnamed;

public class FrameTimer extends TimerBase {
    public Listener listener;
    /**
     * Frame time of the last listener callback, -1 until one happens; frames seen with no listener
     * set don't update it, so a later delta spans them.
     */
    public long lastEventTime = -1;

    public interface Listener {
        void onUpdate(FrameTimer timer, long totalTime, long deltaTime);
    }

    @Override
    public boolean onFrame(long frameTimeNanos) {
        // When runningState is 0, moves it to 1 and fixes startTime; a pending seek (seekTime of 0
        // or more) backdates the start, e.g. frame 5000 with seek 2000 gives start 3000 and
        // totalTime 2000, then seekTime returns to -1 so it applies once.
        if (this.runningState == 0) {
            this.runningState = 1;
            if (this.seekTime < 0) {
                this.startTime = frameTimeNanos;
            } else {
                this.startTime = frameTimeNanos - this.seekTime;
                this.seekTime = -1L;
            }
        }
        Listener listener2 = this.listener;
        if (listener2 != null) {
            long totalTime = frameTimeNanos - this.startTime;
            long j = this.lastEventTime;
            // no delta on the first reported frame
            long deltaTime = j >= 0 ? frameTimeNanos - j : 0;
            this.lastEventTime = frameTimeNanos;
            listener2.onUpdate(this, totalTime, deltaTime);
        }
        return false;
    }

    @Override
    public void onRateChanged(float rate) {
    }

    @Override
    public void onReset() {
    }

    public void setListener(Listener listener2) {
        this.listener = listener2;
    }
}
